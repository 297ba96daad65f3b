/*
 * Handles the confirm and cancel buttons of the scan-and-pay dialog. Mode 0 passes a one-second
 * tap guard and a network check, optionally loads a native ad and dismisses the dialog. It then
 * locks the amount and remark fields, shows the progress animation, marks a payment in progress
 * and builds a ScanAndPayAsync from the on-screen values and the activity's points and pay amount.
 * Any other mode shows an interstitial with the dialog handed to the activity's listener.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import reward.cashback.cashbackzone.earn.Async.ScanAndPayAsync;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public final class ScanAndPayDialogClickListener implements View.OnClickListener {
    // Selects which dialog button this listener serves
    public final int mode;
    public final ScanAndPayActivity activity;
    public final Dialog dialog;

    public ScanAndPayDialogClickListener(ScanAndPayActivity scanAndPayActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = scanAndPayActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        ScanAndPayActivity scanAndPayActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - scanAndPayActivity.lastClickTime >= 1000) {
                    // The click time is stamped before the network check, so a tap with no
                    // connection still restarts the window. Example: last click at 5000 ms, a tap
                    // at 5600 ms is ignored (600 < 1000), a tap at 6000 ms proceeds.
                    scanAndPayActivity.lastClickTime = SystemClock.elapsedRealtime();
                    if (Utils_Common.isNetworkAvailable(scanAndPayActivity)) {
                        if (Utils_Common.isShowNativeAd()) {
                            // The loader is kept on the activity and given its listener before
                            // loadAd. A failure while building or loading is printed and the
                            // payment still goes ahead.
                            try {
                                MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(Utils_Common.getAdUnitId(scanAndPayActivity.responseModel.getLovinNativeID()), scanAndPayActivity);
                                scanAndPayActivity.nativeAdLoader = maxNativeAdLoader;
                                maxNativeAdLoader.setNativeAdListener(new ScanAndPayActivity.NativeAdListener(scanAndPayActivity));
                                scanAndPayActivity.nativeAdLoader.loadAd();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // With native ads off the ad area is removed from layout instead.
                            scanAndPayActivity.nativeAdLayout.setVisibility(View.GONE);
                        }
                        // The dialog is dismissed only on the online path; without a connection it
                        // stays open and a toast is shown.
                        dialog.dismiss();
                        // Disabling and unfocusing both fields stops edits after confirm; their
                        // text is read again just below for the request.
                        scanAndPayActivity.etAmount.setEnabled(false);
                        scanAndPayActivity.etAmount.setFocusable(false);
                        scanAndPayActivity.etAmount.invalidate();
                        scanAndPayActivity.etRemark.setEnabled(false);
                        scanAndPayActivity.etRemark.setFocusable(false);
                        scanAndPayActivity.etRemark.invalidate();
                        scanAndPayActivity.btnSubmit.setVisibility(View.GONE);
                        scanAndPayActivity.infoLayout.setVisibility(View.INVISIBLE);
                        scanAndPayActivity.animationView.setVisibility(View.VISIBLE);
                        scanAndPayActivity.animationView.invalidate();
                        scanAndPayActivity.progressLayout.setVisibility(View.VISIBLE);
                        scanAndPayActivity.isPaymentInProgress = true;
                        // Amount, remark, UPI id and name are trimmed text; points and payAmount
                        // become strings through String.valueOf. The object isn't kept and no
                        // method is called on it here.
                        new ScanAndPayAsync(scanAndPayActivity, scanAndPayActivity.tvUpiId.getText().toString().trim(), scanAndPayActivity.etAmount.getText().toString().trim(), String.valueOf(scanAndPayActivity.points), scanAndPayActivity.tvName.getText().toString().trim(), scanAndPayActivity.etRemark.getText().toString().trim(), String.valueOf(scanAndPayActivity.payAmount));
                    } else {
                        Utils_Common.showToast(scanAndPayActivity, "No internet connection");
                    }
                }
                return;
            default:
                // The cancel path has no tap guard or network check.
                Ads_Constant.showInterstitialAd(scanAndPayActivity, new ScanAndPayActivity.DialogAdListener(dialog));
                return;
        }
    }
}
