/*
 * Persists the first-open flag and the advertising ID in one private SharedPreferences file, keyed
 * by enum constant names.
 */
package com.valrodex.libs.analytics.implementation

import android.app.Application
import android.content.Context

internal class SharedPreferenceHelper(application: Application) : ISharedPreferenceHelper {
    /**
     * Stored keys are these constant names, so renaming one leaves earlier saved values unread.
     */
    enum class Keys {
        FIRST_OPEN,
        ADV_ID
    }

    companion object {
        private const val SP_NAME = "hcmb_pref"
    }

    private val prefs = application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    private val editor = prefs.edit()

    override fun isFirstOpen(): Boolean {
        return prefs.getBoolean(Keys.FIRST_OPEN.toString(), true)
    }

    override fun setAdvertisingId(value:String?) {
        editor.putString(Keys.ADV_ID.toString(), value).apply()
    }
    override fun getAdvertisingId(): String {
        // A missing key and a stored null both read back as an empty string.
        return prefs.getString(Keys.ADV_ID.toString(), "") ?: ""
    }

    override fun markFirstOpenDone() {
        editor.putBoolean(Keys.FIRST_OPEN.toString(), false).apply()
    }
}
