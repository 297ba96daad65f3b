package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Dialog;

/**
 * An ad shown from a result dialog's button: the dialog closes once the ad has ended.
 */
public class DialogAdDismissListener implements Ads_Constant.AdHandler {
    public final Dialog dialog;

    public DialogAdDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadSuccess() {
    }

    @Override
    public void onEnd() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onShowAd() {
    }
}
