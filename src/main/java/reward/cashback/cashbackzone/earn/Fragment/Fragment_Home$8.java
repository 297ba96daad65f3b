package reward.cashback.cashbackzone.earn.Fragment;

import android.app.Dialog;

import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;

/**
 * Ad-shown callback that closes the given dialog once an ad appears; a null dialog is accepted and
 * simply skipped.
 */
class Fragment_Home$8 implements Ads_Constant.AdShownListener {
    public final Dialog dialog;

    public Fragment_Home$8(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAdShown() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
    
}
