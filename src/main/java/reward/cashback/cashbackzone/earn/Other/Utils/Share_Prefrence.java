/*
 * Wrapper over a SecureSharedPreferences store built on the application instance, saving and
 * reading booleans, ints and strings by key. getInstance builds a fresh wrapper, and with it a new
 * store object, on every call; each save opens its own editor and applies one value.
 */
package reward.cashback.cashbackzone.earn.Other.Utils;

import com.github.rtoshiro.secure.SecureSharedPreferences;

import reward.cashback.cashbackzone.earn.MyApplication;

public class Share_Prefrence {
    public final SecureSharedPreferences securePrefs;

    public Share_Prefrence() {
        // Reads MyApplication.instance, so that field must be set before the first instance is
        // built.
        securePrefs = new SecureSharedPreferences(MyApplication.instance);
    }

    public static Share_Prefrence getInstance() {
        return new Share_Prefrence();
    }

    /**
     * A null value throws NullPointerException when unboxed for putBoolean; saveInt behaves the
     * same.
     */
    public final void saveBoolean(String key, Boolean value) {
        SecureSharedPreferences.Editor editor = securePrefs.new Editor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final void saveInt(String key, Integer value) {
        SecureSharedPreferences.Editor editor = securePrefs.new Editor();
        editor.putInt(key, value);
        editor.apply();
    }

    public final void saveString(String key, String value) {
        SecureSharedPreferences.Editor editor = securePrefs.new Editor();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Missing keys read as false, 0 and empty string in these getters.
     */
    public final Boolean getBoolean(String key) {
        return securePrefs.getBoolean(key, false);
    }

    public final int getInt(String key) {
        return securePrefs.getInt(key, 0);
    }

    public final String getString(String key) {
        return securePrefs.getString(key, "");
    }

    // Falls back to the fake earning points when no earned points are stored
    public final String getEarnedPoints(){
        // Example: nothing stored gives "0"; only fakeEarningPoint stored as "50" gives "50".
        return securePrefs.getString("EarnedPoints", securePrefs.getString("fakeEarningPoint","0"));
    }
}
