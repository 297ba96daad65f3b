/*
 * Handles two buttons of a HiLowCardGameActivity dialog. Mode 0 shows an interstitial when
 * Utils_Common.shouldShowAds allows it, and any other mode shows a rewarded ad. In both ad paths
 * the dialog is handed to the activity's listener rather than dismissed here.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.view.View;

import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public final class HiLowCardDialogClickListener implements View.OnClickListener {
    // Selects which dialog button this listener serves
    public final int mode;
    public final HiLowCardGameActivity activity;
    public final Dialog dialog;

    public HiLowCardDialogClickListener(HiLowCardGameActivity hiLowCardGameActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = hiLowCardGameActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        HiLowCardGameActivity hiLowCardGameActivity = this.activity;
        switch (this.mode) {
            case 0:
                // When ads are off the dialog is dismissed at once, and a null dialog is skipped,
                // so no listener runs at all.
                if (Utils_Common.shouldShowAds()) {
                    Ads_Constant.showInterstitialAd(hiLowCardGameActivity, new HiLowCardGameActivity.DialogAdListener(dialog));
                    return;
                } else if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    return;
                }
            default:
                // No shouldShowAds check on this path: the rewarded ad is requested every time,
                // and RewardDialogAdListener owns the dialog afterwards.
                Ads_Constant.showRewardedAd(hiLowCardGameActivity, new HiLowCardGameActivity.RewardDialogAdListener(dialog));
                return;
        }
    }
}
