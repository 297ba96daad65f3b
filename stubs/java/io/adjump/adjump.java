// Stand-in for the Adjump SDK (not served by any registry here): only the members this app calls.
package io.adjump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An offer wall client that connects to nothing: initialisation always succeeds.
 */
public class adjump {
    public adjump(Context context, String userId) {
    }

    /**
     * Initialises the client and reports success through listener.onInitialisationSuccess() on
     * the main looper.
     */
    public void initialize(InitialisationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitialisationSuccess);
    }

    public interface InitialisationListener {
        /**
         * Initialisation succeeded.
         */
        void onInitialisationSuccess();

        /**
         * Initialisation failed.
         */
        void onInitialisationError(Exception exception);
    }
}
