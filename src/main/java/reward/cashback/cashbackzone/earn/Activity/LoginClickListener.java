/*
 * Handles the two buttons of LoginActivity. Mode 0 checks the optional referral code, stores it in
 * the activity's referral store and launches Google sign-in through the activity's result
 * launcher. Any other mode records a skipped login in shared preferences, opens MainActivity on a
 * first run or when this screen is the task's root, and then closes the login screen.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public final class LoginClickListener implements View.OnClickListener {
    // Selects which login button this listener serves
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean invalidCode = false;
        LoginActivity loginActivity = this.activity;
        switch (this.mode) {
            case 0:
                Utils_Common.hideKeyboard(view, loginActivity);
                // The referral code is optional; when given it must be 6-10 digits or upper-case letters
                if (loginActivity.referralCodeInput.getText().toString().trim().length() > 0 && (loginActivity.referralCodeInput.getText().toString().trim().length() < 6 || loginActivity.referralCodeInput.getText().toString().trim().length() > 10)) {
                    invalidCode = true;
                } else {
                    String code = loginActivity.referralCodeInput.getText().toString().trim();
                    // Each character must satisfy Character.isDigit or Character.isUpperCase; an
                    // empty code passes with no iterations. Example: "AB12c9" has length 6 but
                    // stops at 'c' at index 4 and is marked invalid.
                    int k = 0;
                    while (true) {
                        if (k < code.length()) {
                            if (!Character.isDigit(code.charAt(k)) && !Character.isUpperCase(code.charAt(k))) {
                                invalidCode = true;
                                break;
                            }
                            k++;
                        } else {
                            break;
                        }
                    }
                }
                // An invalid code shows an alert and leaves the user on the screen; nothing is
                // stored and sign-in isn't launched.
                if (invalidCode) {
                    Utils_Common.showAlert(loginActivity, loginActivity.getString(R.string.str_error), "Please enter valid referral code", false);
                    return;
                } else {
                    // The code is stored before sign-in launches, and it is saved as typed,
                    // without trim, while validation used the trimmed text.
                    loginActivity.referralStore.setReferralCode(loginActivity.referralCodeInput.getText().toString());
                    loginActivity.signInLauncher.launch(loginActivity.googleSignInClient.getSignInIntent());
                    return;
                }
            default:
                Share_Prefrence.getInstance().saveBoolean("isSkippedLogin", Boolean.TRUE);
                // isFirstLogin reads as true when never saved, so the first skip always opens
                // MainActivity. Later skips open it only when this activity is the task root;
                // otherwise finishing returns to the activity below it in the task.
                if (Share_Prefrence.getInstance().securePrefs.getBoolean("isFirstLogin", true) || loginActivity.isTaskRoot()) {
                    Share_Prefrence.getInstance().saveBoolean("isFirstLogin", Boolean.FALSE);
                    Intent intent = new Intent(loginActivity, MainActivity.class);
                    intent.putExtra("isFromLogin", true);
                    safedkStartActivity(loginActivity, intent);
                }
                // Runs on every skip, whether or not MainActivity was started.
                loginActivity.finish();
                return;
        }
    }

    /**
     * Logs the call, then starts the intent on the context; a null intent is never started.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
