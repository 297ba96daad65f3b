/*
 * Sends session-start and event-batch requests to the analytics service as suspend calls. Each
 * method serializes its request with Gson, runs the text through encodeBase64 twice and posts it
 * as text/plain. It then enqueues the call wrapped in ExponentialBackOffCallback, and the
 * coroutine resumes when the inner callback fires. Results are JobResult values tagged with the
 * session or job ID, so callers learn only success or failure. A shared instance lives in the
 * companion object and can be replaced from inside the module.
 */
package com.valrodex.libs.analytics.implementation.main

import com.valrodex.libs.analytics.implementation.main.networking.AppendBatchRequest
import com.valrodex.libs.analytics.implementation.main.networking.CreateSessionRequest
import com.valrodex.libs.analytics.implementation.main.networking.ExponentialBackOffCallback
import com.valrodex.libs.analytics.implementation.main.networking.HoneyCombService
import com.valrodex.libs.analytics.implementation.main.networking.RetrofitClient
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.coroutines.resume

class NetworkRepositoryImpl(baseUrl: String = RetrofitClient.DEFAULT_URL) : INetworkRepository {

    private val retrofitClient = RetrofitClient(baseUrl)

    /**
     * Any delivered response, whatever its HTTP status, resumes with Success; only onFailure gives
     * Failure.
     */
    override suspend fun createSession(request: CreateSessionRequest): JobResult =
        suspendCancellableCoroutine { cont ->
            val callback = object : Callback<Void> {
                override fun onResponse(
                    call: Call<Void?>,
                    response: Response<Void?>
                ) {
                    cont.resume(JobResult.Success(request.sessionId))
                }

                override fun onFailure(call: Call<Void?>, t: Throwable) {
                    cont.resume(JobResult.Failure(request.sessionId))
                }
            }

            // A new service proxy is created on each call from the retrofitClient field.
            val service = retrofitClient.retrofit.create(HoneyCombService::class.java)
            val json = Gson().toJson(request)
            // The body is the JSON encoded twice, trimmed in between
            json.encodeBase64().trim()
                .encodeBase64()
                .let { it.toRequestBody("text/plain".toMediaType()) }
                .let { service.initSession(it) }
                .enqueue(ExponentialBackOffCallback(callback))
        }

    override suspend fun appendBatch(jobId: String, request: AppendBatchRequest): JobResult =
        suspendCancellableCoroutine { cont ->
            val callback = object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    cont.resume(JobResult.Success(jobId))
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    cont.resume(JobResult.Failure(jobId))
                }
            }
            val service = retrofitClient.retrofit.create(HoneyCombService::class.java)
            val json = Gson().toJson(request)
            // The MD5 is taken over the plain JSON, before any encoding, and is sent alongside the
            // body.
            val md5 = MessageDigest.getInstance("MD5").digest(json.toByteArray())
                .let {
                    // Signum 1 keeps the number positive. toString(16) drops leading zeros, so a
                    // digest starting with byte 0x0A yields "a…" with 31 digits, and padStart
                    // restores "0a…" at 32.
                    val number = BigInteger(1, it)
                    number.toString(16)
                        .padStart(32, '0')
                        .trim()
                }
            val body = json.encodeBase64().trim()
                .encodeBase64()
                .let { it.toRequestBody("text/plain".toMediaType()) }

            val call = service.logEventBatch(md5, body)
            call.enqueue(ExponentialBackOffCallback(callback))
        }

    companion object {
        /**
         * Built when the class is initialized, with the default URL; the internal setter lets
         * module code swap it.
         */
        var instance = NetworkRepositoryImpl()
            internal set
    }
}
