// Stand-in for the OneSignal SDK (not served by any registry here): only the members this app calls.
package com.onesignal;

import android.content.Context;

/**
 * Push notifications are not set up: every call does nothing.
 */
public class OneSignal {
    public enum LOG_LEVEL {
        VERBOSE,
        NONE
    }

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void promptForPushNotifications() {
    }
}
