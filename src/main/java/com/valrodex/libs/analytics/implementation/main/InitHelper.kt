/*
 * Builds the payload for opening an analytics session from the app's own package info, device
 * build fields and timezone. getCreateSessionRequest calls newDeviceLog, which uses the
 * advertising ID only when it is allowed and obtainable, and otherwise an ID kept through
 * ISharedPreferenceHelper that getOrCreateStoredId creates once and then reuses.
 */
package com.valrodex.libs.analytics.implementation.main

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.ads.identifier.AdvertisingIdClient
import androidx.work.await
import com.valrodex.libs.analytics.implementation.ISharedPreferenceHelper
import com.valrodex.libs.analytics.implementation.main.networking.AppInfo
import com.valrodex.libs.analytics.implementation.main.networking.CreateSessionRequest
import com.valrodex.libs.analytics.implementation.main.networking.DeviceLog
import com.valrodex.libs.analytics.implementation.main.networking.GeoLog
import java.util.TimeZone
import java.util.UUID

suspend fun Context.getCreateSessionRequest(
    canCollectAdvId: Boolean,
    helper: ISharedPreferenceHelper
): CreateSessionRequest {
    // Each call generates a fresh random session ID.
    return CreateSessionRequest(
        UUID.randomUUID().toString(),
        packageName,
        newDeviceLog(canCollectAdvId, helper),
        GeoLog(
            TimeZone.getDefault().displayName
        ),
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).run {
            // A missing versionName is sent as an empty string.
            AppInfo(
                versionCode, versionName.orEmpty(), this@getCreateSessionRequest.packageName
            )
        }
    )
}

suspend fun Context.newDeviceLog(
    canCollectAdvId: Boolean,
    helper: ISharedPreferenceHelper
): DeviceLog {
    // Any Throwable thrown while fetching falls back to the stored ID, the same value used when
    // collection is not allowed.
    val advId = if (!canCollectAdvId) {
        helper.getOrCreateStoredId()
    } else try {
        AdvertisingIdClient.getAdvertisingIdInfo(this).await().id
    } catch (ignore: Throwable) {
        helper.getOrCreateStoredId()
    }

    // osVersion carries the API level as a float, so 33 becomes 33.0, while os carries the release
    // string.
    return DeviceLog(
        osVersion = Build.VERSION.SDK_INT.toFloat(),
        advId = advId,
        dm = "${Build.MANUFACTURER}-${Build.MODEL}",
        os = Build.VERSION.RELEASE
    )
}

fun ISharedPreferenceHelper.getOrCreateStoredId(): String {
    // An empty stored value counts as none. A UUID is written and then read back, so the caller
    // gets what storage holds.
    if (getAdvertisingId().isEmpty()) {
        val id = UUID.randomUUID().toString()
        setAdvertisingId(id)
    }
    return getAdvertisingId()
}
