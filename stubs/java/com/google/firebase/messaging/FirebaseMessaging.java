// Stand-in for the Firebase SDK (not served by any registry here): only the members this app calls.
package com.google.firebase.messaging;

import android.util.Log;

/**
 * No push messages arrive; a topic subscription is only logged.
 */
public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * The app ignores the result, so nothing is returned.
     */
    public void subscribeToTopic(String topic) {
        Log.d(TAG, "subscribeToTopic " + topic);
    }
}
