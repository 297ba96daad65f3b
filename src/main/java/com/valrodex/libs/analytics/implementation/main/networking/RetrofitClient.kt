/*
 * Builds a single Retrofit instance at construction, with a default OkHttp client and Gson
 * conversion, against the given or default collector URL.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit's baseUrl throws unless the URL ends with a slash. Relative paths such as
 * collector/app/init resolve beneath it.
 */
internal class RetrofitClient(baseUrl: String = DEFAULT_URL) {
    val retrofit: Retrofit = run {
        val okHttpClient = OkHttpClient.Builder()
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    companion object {
        const val DEFAULT_URL = "https://collector.example/v1/"
    }
}
