/*
 * Contract for storing and reading a first-open flag and an advertising ID.
 */
package com.valrodex.libs.analytics.implementation

interface ISharedPreferenceHelper {
    fun isFirstOpen(): Boolean
    fun setAdvertisingId(value:String?)
    fun getAdvertisingId(): String
    fun markFirstOpenDone()
}
