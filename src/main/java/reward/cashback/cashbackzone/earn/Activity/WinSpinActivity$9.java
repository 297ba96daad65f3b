/*
 * Listens for AppLovin MAX native ad results for WinSpinActivity and puts the loaded ad view into
 * a container. On load, it destroys the ad the activity held before, records the new one on the
 * activity, sizes and pads the container, hides the placeholder text and shows the ad. On failure,
 * it hides both views. Clicks are ignored.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import reward.cashback.cashbackzone.earn.R;

class WinSpinActivity$9 extends MaxNativeAdListener {
    public final WinSpinActivity activity;
    public final FrameLayout adContainer;
    public final TextView placeholderView;

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView fullNativeAdView, MaxAd ad) {
        // Release the previously shown native ad before replacing it
        if (this.activity.nativeAd != null) {
            this.activity.nativeAdLoader.destroy(this.activity.nativeAd);
        }
        // Keeping the ad on the activity lets the next load, or the activity, destroy it later.
        this.activity.nativeAd = ad;
        // Clearing first keeps only one ad view in the container after repeated loads.
        this.adContainer.removeAllViews();
        // The cast needs the container's parent to be a LinearLayout, or this throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.adContainer.getLayoutParams();
        layoutParams.height = this.activity.getResources().getDimensionPixelSize(R.dimen.native_ad_height);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.adContainer.setLayoutParams(layoutParams);
        this.adContainer.setPadding((int) this.activity.getResources().getDimension(R.dimen.native_ad_padding), (int) this.activity.getResources().getDimension(R.dimen.native_ad_padding), (int) this.activity.getResources().getDimension(R.dimen.native_ad_padding), (int) this.activity.getResources().getDimension(R.dimen.native_ad_padding));
        this.placeholderView.setVisibility(View.GONE);
        this.adContainer.addView(fullNativeAdView);
        this.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Hiding both views on failure leaves no empty ad slot or placeholder on screen.
        this.adContainer.setVisibility(View.GONE);
        this.placeholderView.setVisibility(View.GONE);
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }

    public WinSpinActivity$9(WinSpinActivity activity, FrameLayout frameLayout, TextView textView) {
        this.activity = activity;
        this.adContainer = frameLayout;
        this.placeholderView = textView;
    }
}
