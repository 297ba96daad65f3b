// Stand-in for the Pubscale offer wall SDK (not served by any registry here): only the members this app calls.
package com.pubscale.sdkone.offerwall.models;

import com.pubscale.sdkone.offerwall.models.errors.InitError;

public interface OfferWallInitListener {
    void onInitSuccess();

    /**
     * Initialisation failed. The stand-in never calls it.
     */
    void onInitFailed(InitError error);
}
