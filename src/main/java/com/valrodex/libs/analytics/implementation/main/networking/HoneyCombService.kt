/*
 * Retrofit endpoints for starting a session and for posting event batches. Both take prebuilt
 * request bodies, and Call<Void> leaves any response body unparsed.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface HoneyCombService {

    @POST("collector/app/init")
    fun initSession(@Body requestBody: RequestBody): Call<Void>

    @POST("collector/app/batch/collect")
    fun logEventBatch(
        @Header("x-content") contentId: String,
        @Body requestBody: RequestBody,
    ): Call<Void>

}
