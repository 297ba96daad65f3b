/*
 * Click handler that dismisses a dialog, then runs a follow-up chosen by an integer action code
 * fixed at construction: delete the account, log out, or open the login screen. Any other code
 * just dismisses the dialog, and only while the activity is not finishing.
 */
package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import reward.cashback.cashbackzone.earn.Activity.LoginActivity;
import reward.cashback.cashbackzone.earn.Async.Async_DeleteAccount;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final int action;

    public DialogActionClickListener(Activity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
        // The two-argument form uses code 3, which falls to the default branch and only dismisses.
        this.action = 3;
    }

    public DialogActionClickListener(Dialog dialog, Activity activity, int action) {
        this.dialog = dialog;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v){
        switch (action) {
            case 0:
                dialog.dismiss();
                new Async_DeleteAccount(activity);
                break;
            case 1:
                dialog.dismiss();
                Utils_Common.logout(activity);
                break;
            case 2:
                dialog.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
            default:
                if (!activity.isFinishing()) dialog.dismiss();
                break;
        }
    }
}
