// Stand-in for the Playtime Ads SDK (not served by any registry here): only the members this app calls.
package com.playtimeads.listeners;

public interface OfferWallInitListener {
    void onInitSuccess();

    void onInitFailed(String error);

    void onAlreadyInitializing();
}
