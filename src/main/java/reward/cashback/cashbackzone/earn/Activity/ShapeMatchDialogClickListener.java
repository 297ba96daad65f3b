/*
 * Handles two buttons of a ShapeMatchActivity dialog. Mode 0 requests a rewarded ad with
 * RewardDialogAdListener, while any other mode shows an interstitial only when
 * Utils_Common.shouldShowAds is true. Both ad listeners receive the dialog, so they decide when it
 * closes.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.view.View;

import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public final class ShapeMatchDialogClickListener implements View.OnClickListener {
    // Selects which dialog button this listener serves
    public final int mode;
    public final ShapeMatchActivity activity;
    public final Dialog dialog;

    public ShapeMatchDialogClickListener(ShapeMatchActivity shapeMatchActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = shapeMatchActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        ShapeMatchActivity shapeMatchActivity = this.activity;
        switch (this.mode) {
            case 0:
                // This path is taken whatever shouldShowAds returns.
                Ads_Constant.showRewardedAd(shapeMatchActivity, new ShapeMatchActivity.RewardDialogAdListener(dialog));
                return;
            default:
                // With ads off the dialog is closed here directly, and a null dialog leaves the
                // tap with no effect.
                if (Utils_Common.shouldShowAds()) {
                    Ads_Constant.showInterstitialAd(shapeMatchActivity, new ShapeMatchActivity.DialogAdListener(dialog));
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
