/*
 * Wraps a Retrofit callback so that transport failures are retried up to three times, with growing
 * jittered delays, before the wrapped callback sees the failure. Responses pass straight through.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ExponentialBackOffCallback<T : Any>(private val callback: Callback<T>) : Callback<T> {
    private var retryCount = 0
    private val baseInterval = 5000
    private val maxRetries = 3

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Because of the post-increment, failures one to three retry and leave retryCount at 1, 2
        // and 3. The fourth failure checks 3 < 3 and is forwarded.
        if (retryCount++ < maxRetries) {
            val delay = calculateDelay()
            // A Retrofit Call runs only once, so it is cloned. Re-enqueuing this same instance
            // keeps the count. The calling thread needs a Looper, or !! throws.
            Handler(Looper.myLooper()!!).postDelayed({
                call.clone()
                    .apply { enqueue(this@ExponentialBackOffCallback) }
            }, delay)
        } else
            callback.onFailure(call, t)
    }

    /**
     * HTTP error statuses arrive here and are not retried.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        callback.onResponse(call, response)
    }

    // Exponential delay plus a random jitter of 1000..5000 ms
    private fun calculateDelay(): Long {
        val jitter = (Math.random() * 4001 + 1000).toLong()
        // The first retry waits 2^1 × 5000 plus jitter, which is 11000..15000 ms. The third waits
        // 41000..45000 ms.
        return (Math.pow(2.0, retryCount.toDouble()) * baseInterval + jitter).toLong()
    }
}
