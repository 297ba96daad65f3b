// Stand-in for the Playtime Ads SDK (not served by any registry here): only the members this app calls.
package com.playtimeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.playtimeads.listeners.OfferWallInitListener;

/**
 * An offer wall that connects to nothing: init always succeeds.
 */
public class PlaytimeAds {
    private static final PlaytimeAds INSTANCE = new PlaytimeAds();

    private PlaytimeAds() {
    }

    public static PlaytimeAds getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is held between inits, so there is nothing to tear down.
     */
    public void destroy() {
    }

    /**
     * Reports onInitSuccess on the main looper.
     */
    public void init(Context context, String appId, String userId, OfferWallInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
    }
}
