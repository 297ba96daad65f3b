/*
 * Gson-serialized app identity: build number, build version and package name under the short keys
 * bn, bv and pn.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import com.google.gson.annotations.SerializedName

data class AppInfo constructor(
    @SerializedName("bn")
    private val buildNumber: Int,
    @SerializedName("bv")
    private val buildVersion: String,
    @SerializedName("pn")
    private val packageName: String,
)
