// Stand-in for the Firebase SDK (not served by any registry here): only the members this app calls.
package com.google.firebase.inappmessaging;

import android.util.Log;

/**
 * In-app messages are never shown; a trigger is only logged.
 */
public class FirebaseInAppMessaging {
    private static final String TAG = "FirebaseInAppMessaging";
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void triggerEvent(String eventName) {
        Log.d(TAG, "triggerEvent " + eventName);
    }
}
