/*
 * Shows one Scan & Pay payment. The payment id comes from the intent extra "id" and is handed to
 * PaymentDetailsAsync. setPaymentDetails then fills six text views from the payment that a
 * Model_PointHistory carries.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import reward.cashback.cashbackzone.earn.Async.PaymentDetailsAsync;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Models.WalletListItem;
import reward.cashback.cashbackzone.earn.R;

/**
 * One Scan & Pay payment (intent extra "id").
 */
public class ScanAndPayDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_and_pay_details);
        // When the extra "id" is absent, getStringExtra gives null, and that null is passed on as
        // the id.
        new PaymentDetailsAsync(this, getIntent().getStringExtra("id"));
    }

    /**
     * Expects data to carry a payment. The amount and the points are formatted through the
     * detail_amount and detail_points strings, while the other four fields are shown as they are.
     */
    public void setPaymentDetails(Model_PointHistory data) {
        WalletListItem payment = data.getPayment();
        ((TextView) findViewById(R.id.tvName)).setText(payment.getName());
        ((TextView) findViewById(R.id.tvUpiId)).setText(payment.getUpiId());
        ((TextView) findViewById(R.id.tvAmount)).setText(getString(R.string.detail_amount, payment.getAmount()));
        ((TextView) findViewById(R.id.tvPoints)).setText(getString(R.string.detail_points, payment.getPoints()));
        ((TextView) findViewById(R.id.tvStatus)).setText(payment.getStatus());
        ((TextView) findViewById(R.id.tvDate)).setText(payment.getEntryDate());
    }
}
