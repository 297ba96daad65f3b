// Stand-in for the Pubscale offer wall SDK (not served by any registry here): only the members this app calls.
package com.pubscale.sdkone.offerwall;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The settings handed to OfferWall.init. The stand-in offer wall reads none of them, so they are
 * not kept.
 */
public class OfferWallConfig {
    private OfferWallConfig() {
    }

    public static class Builder {
        public Builder(Context context, String appId) {
        }

        public Builder setUniqueId(String uniqueId) {
            return this;
        }

        public Builder setLoaderBackgroundBitmap(Bitmap bitmap) {
            return this;
        }

        public Builder setLoaderForegroundBitmap(Bitmap bitmap) {
            return this;
        }

        public Builder setFullscreenEnabled(boolean fullscreenEnabled) {
            return this;
        }

        public OfferWallConfig build() {
            return new OfferWallConfig();
        }
    }
}
