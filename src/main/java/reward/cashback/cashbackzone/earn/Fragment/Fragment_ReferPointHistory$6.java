/*
 * Native ad callbacks that Fragment_ReferPointHistory.showHistory creates when the list is still
 * empty. A loaded ad takes the place of any earlier one in the fragment's nativeAdContainer. The
 * container is sized from dimension resources and padded. The ad is kept on the fragment so
 * onDestroyView can destroy it, and a failed load hides the empty area. These callbacks read
 * emptyLayout and emptyText, which showHistory assigns before it calls loadAd.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import reward.cashback.cashbackzone.earn.R;

class Fragment_ReferPointHistory$6 extends MaxNativeAdListener {
   public final Fragment_ReferPointHistory fragment;

   public Fragment_ReferPointHistory$6(final Fragment_ReferPointHistory fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onNativeAdClicked(final MaxAd ad) {
   }

   @Override
   public void onNativeAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error) {
      // The empty text disappears along with the ad area.
      this.fragment.emptyLayout.setVisibility(View.GONE);
   }

   @Override
   public void onNativeAdLoaded(@Nullable final MaxNativeAdView adView, @NonNull final MaxAd ad) {
      // The container is looked up again from rootView because onDestroyView can set this field to
      // null.
      this.fragment.nativeAdContainer = this.fragment.rootView.findViewById(R.id.nativeAdContainer);
      // Destroy the previously loaded ad before keeping the new one
      if (this.fragment.nativeAd != null) {
         this.fragment.nativeAdLoader.destroy(this.fragment.nativeAd);
      }

      this.fragment.nativeAd = ad;
      // Clearing the container first means that only the new ad view is in it after this call.
      this.fragment.nativeAdContainer.removeAllViews();
      // The cast needs the container's parent to be a LinearLayout; any other parent type makes it
      // throw ClassCastException.
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.fragment.nativeAdContainer.getLayoutParams();
      layoutParams.height = this.fragment.getResources().getDimensionPixelSize(R.dimen.native_ad_height);
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      this.fragment.nativeAdContainer.setLayoutParams(layoutParams);
      // getDimension returns a float and the int cast drops the fraction, so 7.8 px of padding
      // becomes 7 px on each side.
      this.fragment.nativeAdContainer.setPadding((int)this.fragment.getResources().getDimension(R.dimen.native_ad_padding), (int)this.fragment.getResources().getDimension(R.dimen.native_ad_padding), (int)this.fragment.getResources().getDimension(R.dimen.native_ad_padding), (int)this.fragment.getResources().getDimension(R.dimen.native_ad_padding));
      this.fragment.nativeAdContainer.addView(adView);
      // The ad is shown and the empty message is hidden.
      this.fragment.emptyLayout.setVisibility(View.VISIBLE);
      this.fragment.emptyText.setVisibility(View.GONE);
   }
}
