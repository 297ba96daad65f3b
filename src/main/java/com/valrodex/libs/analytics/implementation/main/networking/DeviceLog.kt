/*
 * Describes the device for a session. The browser fields default to an empty string and zero, and
 * platform defaults to android.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import com.google.gson.annotations.SerializedName

/**
 * Defaulted parameters come before required ones, so a caller who wants the defaults must pass
 * osVersion, advId, dm and os by name.
 */
data class DeviceLog constructor(
    @SerializedName("browser") private val browser: String = "",
    @SerializedName("browser_v") private val browserVersion: Int = 0,
    @SerializedName("os_v")
    private val osVersion: Float,
    @SerializedName("advid")
    private val advId: String,
    @SerializedName("platform") private val platform: String = "android",
    @SerializedName("dm") private val dm: String,
    @SerializedName("os") private val os: String,
)
