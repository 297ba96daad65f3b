// Stand-in for the Pubscale offer wall SDK (not served by any registry here): only the members this app calls.
package com.pubscale.sdkone.offerwall;

import android.os.Handler;
import android.os.Looper;

import com.pubscale.sdkone.offerwall.models.OfferWallInitListener;

/**
 * An offer wall that connects to nothing: init always succeeds.
 */
public class OfferWall {
    private OfferWall() {
    }

    /**
     * Nothing is held between inits, so there is nothing to tear down.
     */
    public static void destroy() {
    }

    /**
     * Reports onInitSuccess on the main looper.
     */
    public static void init(OfferWallConfig config, OfferWallInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
    }
}
