/*
 * Handles the two buttons of a Give_Away_Activity dialog, and both show an interstitial ad before
 * anything else. Mode 0 passes the dialog to DialogAdListener and every other mode passes it to
 * DialogAdCloseListener. What happens to the dialog after the ad is left to those listeners.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.view.View;

import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;

public final class GiveAwayDialogClickListener implements View.OnClickListener {
    // Selects which dialog button this listener serves
    public final int mode;
    public final Give_Away_Activity activity;
    public final Dialog dialog;

    public GiveAwayDialogClickListener(Give_Away_Activity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Give_Away_Activity giveAwayGamingActivity = this.activity;
        switch (this.mode) {
            case 0:
                // No ad-enabled check is made here, unlike the other game dialogs; the
                // interstitial is requested on every tap.
                Ads_Constant.showInterstitialAd(giveAwayGamingActivity, new Give_Away_Activity.DialogAdListener(dialog));
                return;
            default:
                Ads_Constant.showInterstitialAd(giveAwayGamingActivity, new Give_Away_Activity.DialogAdCloseListener(dialog));
                return;
        }
    }
}
