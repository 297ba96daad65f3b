package com.google.common.base;

import android.widget.TextView;

import com.google.gson.Gson;

import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;

/**
 * The app's own preference shortcuts (not Guava).
 */
public final class a_2 {

    // A stored JSON preference as an object; null when the key holds nothing.
    public static <T> T d(String key, Gson gson, Class<T> type) {
        return gson.fromJson(Share_Prefrence.getInstance().getString(key), type);
    }

    // Shows the user's earned points.
    public static void j(TextView textView) {
        textView.setText(Share_Prefrence.getInstance().getEarnedPoints());
    }

    public static boolean u(String key) {
        return Share_Prefrence.getInstance().getBoolean(key);
    }
}
