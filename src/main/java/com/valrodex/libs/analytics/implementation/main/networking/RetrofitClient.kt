package com.valrodex.libs.analytics.implementation.main.networking

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class RetrofitClient {
    /**
     * Each instance builds its own OkHttpClient; Retrofit rejects a base URL without a trailing
     * slash.
     */
    val retrofit: Retrofit = run {
        val okHttpClient = OkHttpClient.Builder()
            .build()
        Retrofit.Builder()
            .baseUrl("https://collector.example/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
