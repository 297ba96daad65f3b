// Stand-in for the AppLovin MAX SDK (not served by any registry here): only the members this app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

/**
 * Loads a placeholder native ad. Nothing is fetched: loadAd() delivers onNativeAdLoaded on the
 * main looper, as an asynchronous SDK would.
 */
public class MaxNativeAdLoader {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
            }
        });
    }

    /**
     * Nothing is held for an ad, so there is nothing to release.
     */
    public void destroy(MaxAd ad) {
    }

    /**
     * Releases the loader: a load still on its way delivers nothing.
     */
    public void destroy() {
        listener = null;
    }
}
