/*
 * Handles two buttons of a MatchingImageActivity dialog. Mode 0 always requests a rewarded ad, and
 * any other mode shows an interstitial only when Utils_Common.shouldShowAds allows it. In the ad
 * paths the dialog goes to the activity's listener instead of being dismissed here.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.view.View;

import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public final class MatchingImageDialogClickListener implements View.OnClickListener {
    // Selects which dialog button this listener serves
    public final int mode;
    public final MatchingImageActivity activity;
    public final Dialog dialog;

    public MatchingImageDialogClickListener(MatchingImageActivity matchingImageActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = matchingImageActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        MatchingImageActivity matchingImageActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Unlike the default path, the rewarded request doesn't consult shouldShowAds.
                Ads_Constant.showRewardedAd(matchingImageActivity, new MatchingImageActivity.RewardDialogAdListener(dialog));
                return;
            default:
                // With ads off the dialog is dismissed directly; a null dialog makes the tap do
                // nothing.
                if (Utils_Common.shouldShowAds()) {
                    Ads_Constant.showInterstitialAd(matchingImageActivity, new MatchingImageActivity.DialogAdListener(dialog));
                    return;
                } else if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    return;
                }
        }
    }
}
