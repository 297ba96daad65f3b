/*
 * Checks a typed UPI id before paying. The verify button sends the trimmed text to
 * ValidateUpiAsync, and onUpiValidated receives the reply. Status "1" opens ScanAndPayActivity
 * with the id and name the server returned, passed as the extras "upiId" and "name". Any other
 * status shows the server's message in an error alert.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import reward.cashback.cashbackzone.earn.Async.ValidateUpiAsync;
import reward.cashback.cashbackzone.earn.Models.Model_Giveaway;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * Scan & Pay: the UPI id to pay, typed in; a valid one opens the payment.
 */
public class ScanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        EditText upiId = findViewById(R.id.etUpiId);
        findViewById(R.id.btnVerify).setOnClickListener(v -> new ValidateUpiAsync(this, upiId.getText().toString().trim()));
    }

    public void onUpiValidated(Model_Giveaway model) {
        if (model.getStatus().equals("1")) {
            // Passes on the id the server returned, not the typed text.
            startActivity(new Intent(this, ScanAndPayActivity.class).putExtra("upiId", model.getUpiId()).putExtra("name", model.getName()));
        } else {
            Utils_Common.showAlert(this, getString(R.string.error), model.getMessage(), false);
        }
    }
}
