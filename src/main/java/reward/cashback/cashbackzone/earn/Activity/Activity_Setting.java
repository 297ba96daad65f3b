/*
 * Builds the settings screen from two saved values, the isLogin flag and the cached HomeData JSON,
 * which decide which buttons show. Both buttons go through confirm, which opens a confirmation
 * dialog and gives its OK button a DialogActionClickListener carrying that button's action code.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Other.Utils.DialogActionClickListener;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * Settings: account deletion (where the home data offers it) and sign-out, each once confirmed.
 */
public class Activity_Setting extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // This can be null when no home data is cached, which the visibility test below allows
        // for.
        ModelResponse homeData = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
        boolean signedIn = Share_Prefrence.getInstance().getBoolean("isLogin");

        View deleteAccount = findViewById(R.id.btnDeleteAccount);
        // The constant is on the left of equals, so a null flag just hides the button. Signed in
        // with the flag "1" shows it; "0" or null hides it.
        deleteAccount.setVisibility(signedIn && homeData != null && "1".equals(homeData.getIsShowAccountDeleteOption()) ? View.VISIBLE : View.GONE);
        deleteAccount.setOnClickListener(v -> confirm(R.string.delete_account, R.string.delete_account_message, 0));

        View signOut = findViewById(R.id.btnSignOut);
        // A guest sees neither button.
        signOut.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        signOut.setOnClickListener(v -> confirm(R.string.sign_out, R.string.sign_out_message, 1));
    }

    // OK runs DialogActionClickListener's action: 0 deletes the account, 1 signs out.
    private void confirm(int title, int message, int action) {
        Dialog dialog = Utils_Common.showConfirmDialog(this, getString(title), getString(message));
        dialog.findViewById(R.id.btnOk).setOnClickListener(new DialogActionClickListener(dialog, this, action));
    }
}
