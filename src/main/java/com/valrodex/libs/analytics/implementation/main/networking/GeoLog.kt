/*
 * Timezone and IP for a session; the IP defaults to an empty string.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import com.google.gson.annotations.SerializedName

data class GeoLog constructor(
    @SerializedName("tz") private val timezone: String,
    @SerializedName("ip") private val ip: String = "",
)
