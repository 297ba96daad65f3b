/*
 * Session-start body that nests the device, geo and app objects under the device, geo and app
 * keys. Only sessionId can be read from outside the class.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import com.google.gson.annotations.SerializedName

data class CreateSessionRequest constructor(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("module")
    private val module: String,
    @SerializedName("device")
    private val deviceLog: DeviceLog,
    @SerializedName("geo")
    private val geoLog: GeoLog,
    @SerializedName("app")
    private val appInfo: AppInfo,
) {
    /**
     * The empty companion gives extension functions a Companion receiver to target.
     */
    companion object
}
