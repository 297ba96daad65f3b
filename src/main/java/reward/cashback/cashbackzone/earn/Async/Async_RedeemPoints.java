package reward.cashback.cashbackzone.earn.Async;

import android.app.Dialog;
import android.widget.TextView;

import reward.cashback.cashbackzone.earn.Activity.ActivityDialogClickListener;
import reward.cashback.cashbackzone.earn.Activity.TypesListWithdrawActivity;
import reward.cashback.cashbackzone.earn.Activity.TypesListWithdrawClickListener;
import reward.cashback.cashbackzone.earn.Models.FinalWithdrawPointsResponseModel;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * Redeems the points of one withdraw option, sending the detail the user entered (a mobile
 * number, a UPI id, ...). Accepted: the message, whose OK goes on (after a rewarded ad where ads
 * show) and whose other button leads to the tasks; refused: the server's message.
 */
public class Async_RedeemPoints {

    public Async_RedeemPoints(TypesListWithdrawActivity activity, String id, String title, String type, String detail) {
        new Async_Game<>(activity, Api_Interface::redeemPoints, FinalWithdrawPointsResponseModel.class, model -> {
            Dialog dialog = Utils_Common.showConfirmDialog(activity, activity.getString(R.string.str_redeem), model.getMessage());
            dialog.findViewById(R.id.btnOk).setOnClickListener(new TypesListWithdrawClickListener(activity, !Utils_Common.shouldShowAds(), activity, dialog));
            ((TextView) dialog.findViewById(R.id.btnCancel)).setText(R.string.earn_more);
            dialog.findViewById(R.id.btnCancel).setOnClickListener(new ActivityDialogClickListener(activity, activity, dialog, 1));
        }, "id", id, "title", title, "type", type, "detail", detail);
    }
}
