/*
 * Validates the account entered for one withdraw option and, when valid, closes the dialog and
 * builds an Async_RedeemPoints for that option. position indexes the activity's withdrawList and
 * is copied to selectedPosition just before the request. The intent's "type" extra picks the
 * check: "1" needs ten characters matching Utils_Common.mobilePattern, while other types must
 * fully match the option's own regex.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.regex.Pattern;

import reward.cashback.cashbackzone.earn.Async.Async_RedeemPoints;
import reward.cashback.cashbackzone.earn.Models.List_Withdraw;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public final class WithdrawSubmitClickListener implements View.OnClickListener {
    public final TypesListWithdrawActivity activity;
    public final EditText input;
    /**
     * Index into the activity's withdrawList; an out-of-range value throws inside onClick and is
     * caught there.
     */
    public final int position;
    public final Dialog dialog;

    public WithdrawSubmitClickListener(TypesListWithdrawActivity typesListWithdrawActivity, EditText editText, int position, Dialog dialog) {
        this.activity = typesListWithdrawActivity;
        this.input = editText;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TypesListWithdrawActivity typesListWithdrawActivity = this.activity;
        boolean isMobileType = false;
        try {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - typesListWithdrawActivity.lastClickTime >= 1000) {
                // The click time is stamped before validation, so a rejected entry also starts a
                // new one-second window.
                typesListWithdrawActivity.lastClickTime = SystemClock.elapsedRealtime();
                // A missing "type" extra makes getStringExtra return null and equals throw; the
                // catch below swallows it, and the tap does nothing.
                isMobileType = typesListWithdrawActivity.getIntent().getStringExtra("type").equals("1");
                ArrayList<List_Withdraw> withdrawList = typesListWithdrawActivity.withdrawList;
                EditText editText = this.input;
                Dialog dialog = this.dialog;
                // Type "1" takes a 10-digit number checked against the fixed pattern; other types use the item's own pattern
                if (isMobileType && editText.getText().toString().trim().length() == 10) {
                    if (Utils_Common.mobilePattern.matcher(editText.getText().toString().trim()).matches()) {
                        typesListWithdrawActivity.selectedPosition = position;
                        dialog.dismiss();
                        new Async_RedeemPoints(typesListWithdrawActivity, withdrawList.get(position).getId(), withdrawList.get(position).getTitle(), withdrawList.get(position).getType(), editText.getText().toString().trim());
                        return;
                    }
                }
                // Type "1" reaches here whenever the length isn't 10 or the pattern fails, and
                // that always ends in the alert. For other types Pattern.matches needs the whole
                // trimmed text to match. Example: type "1" with "12345" shows "<hint name> is
                // Invalid!".
                if (typesListWithdrawActivity.getIntent().getStringExtra("type").equals("1") || !Pattern.matches(withdrawList.get(position).getRegxPatten(), editText.getText().toString().trim())) {
                    Utils_Common.showAlert(typesListWithdrawActivity, typesListWithdrawActivity.getString(R.string.str_error), withdrawList.get(position).getHintName() + " is Invalid!", false);
                    return;
                }
                // Valid input for other types follows the same order as the mobile branch: the
                // position is saved, the dialog dismissed, then the redeem object built from the
                // option's id, title and type and the trimmed text.
                typesListWithdrawActivity.selectedPosition = position;
                dialog.dismiss();
                new Async_RedeemPoints(typesListWithdrawActivity, withdrawList.get(position).getId(), withdrawList.get(position).getTitle(), withdrawList.get(position).getType(), editText.getText().toString().trim());
            }
        } catch (Exception e) {
            // Any exception, such as an invalid regex, a null field or a bad index, is printed and
            // the dialog stays open.
            e.printStackTrace();
        }
    }
}
