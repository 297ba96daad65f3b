package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * Deletes the signed-in user's account; the request starts inside the constructor. Once the server
 * has deleted it, the session is cleared and sign-in opens.
 */
public class Async_DeleteAccount {
    public final Activity activity;

    public Async_DeleteAccount(Activity activity) {
        this.activity = activity;
        try {
            Utils_Common.showProgress(activity);
            JSONObject json = new JSONObject();
            json.put("userId", Share_Prefrence.getInstance().getString("userId"));
            json.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            json.put("device_id", Utils_Common.getDeviceId(activity));
            json.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            json.put("deviceName", Build.MODEL);
            json.put("deviceVersion", Build.VERSION.RELEASE);
            json.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));

            Call<ResponseApi> call = ApiClient.getRetrofit().create(Api_Interface.class).deleteAccount(AESCipher.encrypt(json.toString()));
            call.enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(@NonNull Call<ResponseApi> call, @NonNull Response<ResponseApi> response) {
                    parseResponse(response.body());
                }

                @Override
                public void onFailure(@NonNull Call<ResponseApi> call, @NonNull Throwable t) {
                    Utils_Common.hideProgress();
                    if (!call.isCanceled()) {
                        Utils_Common.showAlert(activity, activity.getString(R.string.error), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
                    }
                }
            });
        } catch (Exception e) {
            Utils_Common.hideProgress();
            e.printStackTrace();
        }
    }

    private void parseResponse(ResponseApi body) {
        try {
            Utils_Common.hideProgress();
            ModelResponse model = new Gson().fromJson(AESCipher.decrypt(body.getEncrypt()), ModelResponse.class);
            if (model.getStatus().equals("1")) {
                Utils_Common.showToast(activity, model.getMessage());
                Utils_Common.logout(activity);
            } else if (model.getStatus().equals("5")) {
                Utils_Common.logout(activity);
            } else {
                Ads_Constant.adFailUrl = model.getAdFailUrl();
                Utils_Common.showAlert(activity, activity.getString(R.string.error), model.getMessage(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
