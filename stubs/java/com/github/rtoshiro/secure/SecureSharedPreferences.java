// Stand-in for the secure-preferences library (not served by any registry here): only the members this app calls.
package com.github.rtoshiro.secure;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the values in the app's own SharedPreferences file, unencrypted.
 */
public class SecureSharedPreferences {
    private static final String PREFS_NAME = "secure_prefs";

    private final SharedPreferences prefs;

    public SecureSharedPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Collects changes until apply(). A null value removes the key.
     */
    public class Editor {
        private final SharedPreferences.Editor editor = prefs.edit();

        public Editor putBoolean(String key, Boolean value) {
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putBoolean(key, value);
            }
            return this;
        }

        public Editor putInt(String key, Integer value) {
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putInt(key, value);
            }
            return this;
        }

        public Editor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
