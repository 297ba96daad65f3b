/*
 * Native ad listener that fills the home fragment's ad container when an AppLovin MAX ad loads,
 * and hides both the container and its title on failure. On success it frees the fragment's
 * previous ad through its loader, stores the new one in the fragment, resizes and pads the
 * container, and shows the ad view.
 */
package reward.cashback.cashbackzone.earn.Fragment;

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

class Fragment_Home$31 extends MaxNativeAdListener {
    public final Fragment_Home fragment;
    public final FrameLayout layout;
    public final TextView titleView;

    public Fragment_Home$31(Fragment_Home fragment, FrameLayout layout, TextView titleView) {
        this.fragment = fragment;
        this.layout = layout;
        this.titleView = titleView;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        this.layout.setVisibility(View.GONE);
        this.titleView.setVisibility(View.GONE);
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        Fragment_Home fragment_Home = this.fragment;
        // Destroying the old ad before replacing the reference keeps only one loaded ad held by
        // the fragment.
        if (fragment_Home.nativeAd != null) {
            fragment_Home.nativeAdLoader.destroy(fragment_Home.nativeAd);
        }
        fragment_Home.nativeAd = maxAd;
        FrameLayout frameLayout = this.layout;
        // Clearing first makes a reload replace the earlier ad view instead of stacking beside it.
        frameLayout.removeAllViews();
        // The cast assumes the container sits in a LinearLayout; any other parent would throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.height = fragment_Home.getResources().getDimensionPixelSize(R.dimen.dimens_150dp);
        // The ad spans the full width at the fixed dimens_150dp height.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        frameLayout.setLayoutParams(layoutParams);
        // Applies the same _10sdp inset on all four sides, truncated to whole pixels.
        frameLayout.setPadding((int) fragment_Home.getResources().getDimension(R.dimen._10sdp), (int) fragment_Home.getResources().getDimension(R.dimen._10sdp), (int) fragment_Home.getResources().getDimension(R.dimen._10sdp), (int) fragment_Home.getResources().getDimension(R.dimen._10sdp));
        frameLayout.addView(maxNativeAdView);
        // An earlier failed load may have hidden the container.
        frameLayout.setVisibility(View.VISIBLE);
        this.titleView.setVisibility(View.GONE);
    }
}
