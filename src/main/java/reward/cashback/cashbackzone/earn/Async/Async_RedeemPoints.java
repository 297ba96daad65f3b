package reward.cashback.cashbackzone.earn.Async;

import android.app.Dialog;

import reward.cashback.cashbackzone.earn.Activity.TypesListWithdrawActivity;
import reward.cashback.cashbackzone.earn.Activity.TypesListWithdrawClickListener;
import reward.cashback.cashbackzone.earn.Models.FinalWithdrawPointsResponseModel;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * Redeems the points of one withdraw option, sending the detail the user entered (a mobile
 * number, a UPI id, ...). Accepted: the message, whose button goes on (after a rewarded ad where
 * ads show); refused: the server's message.
 */
public class Async_RedeemPoints {

    public Async_RedeemPoints(TypesListWithdrawActivity activity, String id, String title, String type, String detail) {
        new Async_Game<>(activity, Api_Interface::redeemPoints, FinalWithdrawPointsResponseModel.class, model -> {
            Dialog dialog = Utils_Common.showAlert(activity, activity.getString(R.string.str_redeem), model.getMessage(), false);
            dialog.findViewById(R.id.btnOk).setOnClickListener(new TypesListWithdrawClickListener(activity, !Utils_Common.shouldShowAds(), activity, dialog));
        }, "id", id, "title", title, "type", type, "detail", detail);
    }
}
