/*
 * One tracked event tied to a session id, with free-form nullable params.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The uid and timestamp defaults are evaluated on each construction, so every signal gets a fresh
 * random id and creation time unless the caller supplies them.
 */
data class HoneycombSignal constructor(
    @SerializedName("event")
    private val event: String,
    @SerializedName("sid")
    private val sid: String,
    @SerializedName("params")
    private val params: Map<String, Any?>,
    @SerializedName("uid") private val uid: String = UUID.randomUUID().toString(),
    @SerializedName("client_timestamp") private val timestamp: Long = System.currentTimeMillis(),
)
