package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import reward.cashback.cashbackzone.earn.Models.Item_HomeData;
import reward.cashback.cashbackzone.earn.Models.Item_HomeSlider;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;

/**
 * Full-screen ads through AppLovin MAX, with the ad unit ids of the stored home data.
 */
public class Ads_Constant {
    // Reported by every API reply; where an ad fails, this link is the fallback.
    public static String adFailUrl = "";

    public interface AdHandler {
        void onLoadSuccess();

        void onEnd();

        void onShowAd();
    }

    public interface AdShownListener {
        void onAdShown();
    }

    public static void showSplashAd(Activity activity, AdHandler handler) {
        MaxAppOpenAd ad = new MaxAppOpenAd(adUnitId(homeData() == null ? null : homeData().getLovinAppOpenID()), activity);
        ad.setListener(new FullScreenListener(handler, ad::showAd));
        ad.loadAd();
    }

    public static void showInterstitialAd(Activity activity, AdHandler handler) {
        showInterstitial(activity, homeData() == null ? null : homeData().getLovinInterstitialID(), handler);
    }

    public static void showRewardedAd(Activity activity, AdHandler handler) {
        showInterstitial(activity, homeData() == null ? null : homeData().getLovinRewardID(), handler);
    }

    // The second interstitial slot; the home data names one list of interstitial units for both.
    public static void showSecondaryInterstitialAd(Activity activity, AdHandler handler) {
        showInterstitialAd(activity, handler);
    }

    // Opens the screen that a home item or slider (bundle "data") leads to, once an interstitial has ended.
    public static void showInterAds(Activity activity, Bundle bundle, String redirectTypeId) {
        showInterstitialAd(activity, new AdHandler() {
            @Override
            public void onLoadSuccess() {
            }

            @Override
            public void onEnd() {
                IsisShow(activity, bundle, redirectTypeId);
            }

            @Override
            public void onShowAd() {
            }
        });
    }

    // Opens the screen that a home item or slider (bundle "data") leads to, without an ad.
    public static void IsisShow(Activity activity, Bundle bundle, String redirectTypeId) {
        Serializable data = bundle.getSerializable("data");
        if (data instanceof Item_HomeSlider) {
            Item_HomeSlider slider = (Item_HomeSlider) data;
            Utils_Common.openScreen(activity, redirectTypeId, slider.getTitle(), slider.getUrl(), slider.getId(), null, slider.getImage());
        } else if (data instanceof Item_HomeData) {
            Item_HomeData item = (Item_HomeData) data;
            Utils_Common.openScreen(activity, redirectTypeId, item.getTitle(), item.getUrl(), item.getId(), item.getTaskId(), item.getImage());
        }
    }

    private static void showInterstitial(Activity activity, List<String> ids, AdHandler handler) {
        MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId(ids), activity);
        ad.setListener(new FullScreenListener(handler, ad::showAd));
        ad.loadAd();
    }

    private static ModelResponse homeData() {
        return new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
    }

    private static String adUnitId(List<String> ids) {
        return Utils_Common.getAdUnitId(ids);
    }

    // Shows the ad once loaded and reports its steps; a failed ad ends at once so the flow goes on.
    private static final class FullScreenListener implements MaxAdListener {
        private final AdHandler handler;
        private final Runnable show;

        FullScreenListener(AdHandler handler, Runnable show) {
            this.handler = handler;
            this.show = show;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            if (handler != null) handler.onLoadSuccess();
            show.run();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            if (handler != null) handler.onShowAd();
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            if (handler != null) handler.onEnd();
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            if (handler != null) handler.onEnd();
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            if (handler != null) handler.onEnd();
        }
    }
}
