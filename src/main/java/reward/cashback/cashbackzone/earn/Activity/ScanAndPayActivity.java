/*
 * Takes an amount in rupees, converts it to points, and confirms it in a dialog whose Pay and
 * Cancel buttons get ScanAndPayDialogClickListener with codes 0 and 1. The payment reply reaches
 * onScanAndPayResponse, which starts polling with CheckScanAndPayStatusAsync when the payment is
 * accepted. setPaymentStatus repeats the check every 3 seconds while the status is "2"; any other
 * status ends with an alert. The form fields, the progress layout and isPaymentInProgress are
 * shared state: a refusal re-enables the form, and a final status hides the progress.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.gson.Gson;

import reward.cashback.cashbackzone.earn.Async.CheckScanAndPayStatusAsync;
import reward.cashback.cashbackzone.earn.Models.FinalWithdrawPointsResponseModel;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Other.Utils.DialogAdDismissListener;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * Pays an amount to the checked UPI id (extras "upiId" and "name") with points, at the home data's
 * pointValue points a rupee, then follows the payment until it is settled.
 */
public class ScanAndPayActivity extends AppCompatActivity {
    /**
     * Parsed from the HomeData JSON cached under that key; only its pointValue is read here.
     */
    public ModelResponse responseModel;
    public long lastClickTime;
    public MaxNativeAdLoader nativeAdLoader;
    public FrameLayout nativeAdLayout;
    public EditText etAmount;
    public EditText etRemark;
    public View btnSubmit;
    public View infoLayout;
    public View animationView;
    public View progressLayout;
    /**
     * Set back to false when the request is refused or the payment reaches a final status.
     */
    public boolean isPaymentInProgress;
    public TextView tvUpiId;
    public TextView tvName;
    /**
     * Points for the current amount, computed on submit as payAmount times pointValue.
     */
    public int points;
    public int payAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_and_pay);
        responseModel = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
        nativeAdLayout = findViewById(R.id.nativeAdLayout);
        etAmount = findViewById(R.id.etAmount);
        etRemark = findViewById(R.id.etRemark);
        btnSubmit = findViewById(R.id.btnSubmit);
        infoLayout = findViewById(R.id.infoLayout);
        animationView = findViewById(R.id.animationView);
        progressLayout = findViewById(R.id.progressLayout);
        tvUpiId = findViewById(R.id.tvUpiId);
        tvName = findViewById(R.id.tvName);
        tvUpiId.setText(getIntent().getStringExtra("upiId"));
        tvName.setText(getIntent().getStringExtra("name"));
        btnSubmit.setOnClickListener(v -> {
            String amount = etAmount.getText().toString().trim();
            // Accepts 1 to 999999 with no leading zero. "250" passes, while "0", "05" and
            // "1000000" fail, and the cap keeps parseInt within int range.
            if (!amount.matches("[1-9][0-9]{0,5}")) {
                Utils_Common.showAlert(this, getString(R.string.error), "Please enter a valid amount.", false);
                return;
            }
            payAmount = Integer.parseInt(amount);
            // Example: an amount of 250 with pointValue "10" gives 2500 points. pointValue must be
            // an integer string, or parseInt throws.
            points = payAmount * Integer.parseInt(responseModel.getPointValue());
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_scan_and_pay_confirm);
            ((TextView) dialog.findViewById(R.id.txtMessage)).setText(getString(R.string.scan_pay_confirm, payAmount, points, tvName.getText()));
            dialog.findViewById(R.id.btnPay).setOnClickListener(new ScanAndPayDialogClickListener(this, dialog, 0));
            dialog.findViewById(R.id.btnCancel).setOnClickListener(new ScanAndPayDialogClickListener(this, dialog, 1));
            dialog.show();
        });
    }

    // Accepted: its status is followed. Refused, or no reply at all (model null): the form opens
    // again.
    public void onScanAndPayResponse(FinalWithdrawPointsResponseModel model) {
        // A null model, meaning no reply, goes straight to restoring the form.
        if (model != null && model.getStatus().equals("1")) {
            new CheckScanAndPayStatusAsync(this, model.getPaymentId());
            return;
        }
        // Re-enables both fields and brings back the submit button and info, so the user can try
        // again.
        etAmount.setEnabled(true);
        etAmount.setFocusableInTouchMode(true);
        etRemark.setEnabled(true);
        etRemark.setFocusableInTouchMode(true);
        btnSubmit.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        isPaymentInProgress = false;
        // Only a real refusal shows an alert; a null reply reopens the form without one.
        if (model != null) {
            Utils_Common.showAlert(this, getString(R.string.error), model.getMessage(), false);
        }
    }

    // "2": still pending, asked again a little later; otherwise settled (or failed), with its message.
    public void setPaymentStatus(FinalWithdrawPointsResponseModel model) {
        if (model.getStatus().equals("2")) {
            // Runs a new check with the same payment id after 3 seconds, and keeps doing so for as
            // long as the server answers "2". The delayed runnable holds the activity until it
            // runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> new CheckScanAndPayStatusAsync(this, model.getPaymentId()), 3000);
            return;
        }
        progressLayout.setVisibility(View.GONE);
        isPaymentInProgress = false;
        Dialog dialog = Utils_Common.showAlert(this, getString(R.string.str_payment), model.getMessage(), false);
        // OK goes to ActivityDialogClickListener with code 0, with this activity passed as both of
        // its first two arguments.
        dialog.findViewById(R.id.btnOk).setOnClickListener(new ActivityDialogClickListener(this, this, dialog, 0));
    }

    public static class NativeAdListener extends MaxNativeAdListener {
        private final ScanAndPayActivity activity;

        public NativeAdListener(ScanAndPayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
            // Removes any earlier ad view, so only the latest ad is shown.
            activity.nativeAdLayout.removeAllViews();
            activity.nativeAdLayout.addView(nativeAdView);
            activity.nativeAdLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            // A failed load hides the ad slot.
            activity.nativeAdLayout.setVisibility(View.GONE);
        }
    }

    // The confirm dialog closes once the ad has ended.
    public static class DialogAdListener extends DialogAdDismissListener {
        public DialogAdListener(Dialog dialog) {
            super(dialog);
        }
    }
}
