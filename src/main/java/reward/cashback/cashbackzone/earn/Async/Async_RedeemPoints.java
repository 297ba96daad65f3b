package reward.cashback.cashbackzone.earn.Async;

import android.app.Dialog;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.TypesListWithdrawActivity;
import reward.cashback.cashbackzone.earn.Activity.TypesListWithdrawClickListener;
import reward.cashback.cashbackzone.earn.Models.FinalWithdrawPointsResponseModel;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * Redeems the points of one withdraw option, sending the detail the user entered (a mobile
 * number, a UPI id, ...). The request starts in the constructor.
 */
public class Async_RedeemPoints {
    public final TypesListWithdrawActivity activity;

    public Async_RedeemPoints(TypesListWithdrawActivity activity, String id, String title, String type, String detail) {
        this.activity = activity;
        try {
            Utils_Common.showProgress(activity);
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("title", title);
            json.put("type", type);
            json.put("detail", detail);
            json.put("userId", Share_Prefrence.getInstance().getString("userId"));
            json.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            json.put("device_id", Utils_Common.getDeviceId(activity));
            json.put("deviseId", Utils_Common.getDeviceId(activity));
            json.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            json.put("deviceName", Build.MODEL);
            json.put("deviceVersion", Build.VERSION.RELEASE);
            json.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            json.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            json.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            json.put("verifyInstallerId", Utils_Common.getInstallerId(activity));

            ApiClient.getRetrofit().create(Api_Interface.class).redeemPoints(AESCipher.encrypt(json.toString())).enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                    handleResponse(response.body());
                }

                @Override
                public void onFailure(Call<ResponseApi> call, Throwable t) {
                    Utils_Common.hideProgress();
                    if (!call.isCanceled()) {
                        Utils_Common.showAlert(activity, activity.getString(R.string.error), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Utils_Common.hideProgress();
        }
    }

    // Accepted: the message with a button that goes on (after a rewarded ad where ads show).
    // Refused: the server's message.
    private void handleResponse(ResponseApi responseApi) {
        try {
            Utils_Common.hideProgress();
            FinalWithdrawPointsResponseModel model = new Gson().fromJson(AESCipher.decrypt(responseApi.getEncrypt()), FinalWithdrawPointsResponseModel.class);
            if (model.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }
            Ads_Constant.adFailUrl = model.getAdFailUrl();
            if (!Utils_Common.isStringNullOrEmpty(model.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", model.getUserToken());
            }
            if (model.getStatus().equals("1")) {
                Share_Prefrence.getInstance().saveString("EarnedPoints", model.getEarningPoint());
                Dialog dialog = Utils_Common.showAlert(activity, activity.getString(R.string.str_redeem), model.getMessage(), false);
                dialog.findViewById(R.id.btnOk).setOnClickListener(new TypesListWithdrawClickListener(activity, !Utils_Common.shouldShowAds(), activity, dialog));
            } else {
                Utils_Common.showAlert(activity, activity.getString(R.string.error), model.getMessage(), false);
            }
            if (!Utils_Common.isStringNullOrEmpty(model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
