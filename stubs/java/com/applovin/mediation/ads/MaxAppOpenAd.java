// Stand-in for the AppLovin MAX SDK (not served by any registry here): only the members this app calls.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends FullScreenAd {

    public MaxAppOpenAd(String adUnitId, Context context) {
    }
}
