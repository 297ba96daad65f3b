/*
 * Handles a tap on a TypesListWithdrawActivity dialog button, with the route fixed at construction
 * by skipAd. The host activity is the one the dialog belongs to. Its finishing state gates the
 * dismiss on the direct path, and on the ad path it is passed with the dialog to DialogAdListener.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

/**
 * When skipAd is true the dialog closes and the next screen opens without an ad. Otherwise a
 * rewarded ad is shown first.
 */
public final class TypesListWithdrawClickListener implements View.OnClickListener {
    public final TypesListWithdrawActivity activity;
    public final boolean skipAd;
    /**
     * Typed as Activity, though the constructor only accepts a TypesListWithdrawActivity here.
     */
    public final Activity hostActivity;
    public final Dialog dialog;

    public TypesListWithdrawClickListener(TypesListWithdrawActivity typesListWithdrawActivity, boolean skipAd, TypesListWithdrawActivity hostActivity, Dialog dialog) {
        this.activity = typesListWithdrawActivity;
        this.skipAd = skipAd;
        this.hostActivity = hostActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TypesListWithdrawActivity typesListWithdrawActivity = this.activity;
        Dialog dialog = this.dialog;
        if (this.skipAd) {
            // The dismiss is skipped for a finishing host, but openNextScreen runs regardless.
            if (!this.hostActivity.isFinishing()) {
                dialog.dismiss();
            }
            Utils_Common.openNextScreen(typesListWithdrawActivity);
            return;
        }
        // The dialog isn't dismissed here; DialogAdListener receives both the host and the dialog
        // and handles the rest after the rewarded ad.
        Ads_Constant.showRewardedAd(typesListWithdrawActivity, new TypesListWithdrawActivity.DialogAdListener(this.hostActivity, dialog));
    }
}
