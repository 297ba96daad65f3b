// Stand-in for the SafeDK SDK (not served by any registry here): only the members this app calls.
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {
    private DexBridge() {
    }

    /**
     * Called at the top of Application.onCreate; there is nothing to set up here.
     */
    public static void appClassOnCreateBefore(Application application) {
    }
}
