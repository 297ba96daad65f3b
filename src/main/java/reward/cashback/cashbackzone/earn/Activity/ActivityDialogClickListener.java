/*
 * Routes a dialog button tap to one of four activities, chosen by the mode given at construction;
 * the mode also fixes the type of the extra object. For the scan-and-pay and withdraw screens it
 * dismisses the dialog, then opens either MainActivity on its task tab or a screen picked by the
 * response model. For the video and spin screens it hands the dialog to an interstitial ad
 * listener. Activities are started through safedkStartActivity, which logs each call first.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public final class ActivityDialogClickListener implements View.OnClickListener {
    // Selects which activity's dialog this listener serves
    public final int mode;
    /**
     * Cast on click to the concrete activity the mode names: 0 ScanAndPayActivity, 1
     * TypesListWithdrawActivity, 2 VideoListActivity, any other value WinSpinActivity. A mismatch
     * throws ClassCastException when the button is tapped.
     */
    public final AppCompatActivity activity;
    /**
     * Holds an Activity in modes 0 and 1, whose finishing state decides the dismiss, and a String
     * flag in mode 2 and the default.
     */
    public final Object extra;
    public final Dialog dialog;

    public ActivityDialogClickListener(AppCompatActivity appCompatActivity, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object obj = this.extra;
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.mode) {
            case 0:
                ScanAndPayActivity scanAndPayActivity = (ScanAndPayActivity) appCompatActivity;
                Activity act = (Activity) obj;
                // The dismiss is skipped while the extra activity is finishing, but the navigation
                // below runs either way.
                if (!act.isFinishing()) {
                    dialog.dismiss();
                }
                // Only the exact string "1" sends the user to MainActivity. Null, empty or any
                // other value, e.g. "0", opens the screen number from getIsTaskVisibleScreenNo
                // with empty extra arguments instead.
                if (Utils_Common.isStringNullOrEmpty(scanAndPayActivity.responseModel.getIsTaskVisible()) || !scanAndPayActivity.responseModel.getIsTaskVisible().equals("1")) {
                    Utils_Common.openScreen(scanAndPayActivity, scanAndPayActivity.responseModel.getIsTaskVisibleScreenNo(), "", "", "", "", "");
                    return;
                }
                Intent intent = new Intent(scanAndPayActivity, MainActivity.class);
                intent.putExtra("type", "task");
                safedkStartActivity(scanAndPayActivity, intent);
                return;
            case 1:
                TypesListWithdrawActivity typesListWithdrawActivity = (TypesListWithdrawActivity) appCompatActivity;
                Activity act2 = (Activity) obj;
                if (!act2.isFinishing()) {
                    dialog.dismiss();
                }
                // Same rule as mode 0, read from the withdraw screen's response model.
                if (Utils_Common.isStringNullOrEmpty(typesListWithdrawActivity.responseModel.getIsTaskVisible()) || !typesListWithdrawActivity.responseModel.getIsTaskVisible().equals("1")) {
                    Utils_Common.openScreen(typesListWithdrawActivity, typesListWithdrawActivity.responseModel.getIsTaskVisibleScreenNo(), "", "", "", "", "");
                    return;
                }
                Intent intent2 = new Intent(typesListWithdrawActivity, MainActivity.class);
                intent2.putExtra("type", "task");
                safedkStartActivity(typesListWithdrawActivity, intent2);
                return;
            case 2:
                VideoListActivity videoListActivity = (VideoListActivity) appCompatActivity;
                String isWatched = (String) obj;
                // The dialog isn't dismissed here; it and the watched flag go to
                // VideoListActivity.DialogAdListener, which is given the ad's outcome.
                Ads_Constant.showInterstitialAd(videoListActivity, new VideoListActivity.DialogAdListener(videoListActivity, isWatched, dialog));
                return;
            default:
                WinSpinActivity winSpinActivity = (WinSpinActivity) appCompatActivity;
                String isBet = (String) obj;
                // With isBet "1" the ad listener receives the dialog; otherwise the dialog is
                // closed directly, and a null dialog leaves nothing to do.
                if (!Utils_Common.isStringNullOrEmpty(isBet) && isBet.equals("1")) {
                    Ads_Constant.showInterstitialAd(winSpinActivity, new WinSpinActivity.DialogAdListener(dialog));
                    return;
                } else if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Logs the startActivity call through the SafeDK logger, then starts the intent on the given
     * context; a null intent is logged but never started.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
