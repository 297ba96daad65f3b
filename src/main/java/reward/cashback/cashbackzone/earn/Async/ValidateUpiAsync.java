/*
 * Checks a UPI id with the server for ScanActivity and passes the parsed reply back to it. The
 * constructor shows a progress indicator, builds a JSON body from the id and stored user and
 * device values, encrypts it with AESCipher, and enqueues it through Retrofit. handleResponse
 * hides the progress, decrypts the reply into a Model_Giveaway, updates the shared ad-fail URL and
 * the stored token, and calls onUpiValidated unless the status is "5", which logs the user out
 * instead.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.ScanActivity;
import reward.cashback.cashbackzone.earn.Models.Model_Giveaway;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class ValidateUpiAsync {
    /**
     * Needed after the constructor returns, for alerts, logout and the onUpiValidated callback.
     */
    public final Activity activity;

    public ValidateUpiAsync(ScanActivity scanActivity, String upiid) {
        this.activity = scanActivity;
        try {
            // Hidden again in onFailure, at the start of handleResponse, or in the catch below.
            Utils_Common.showProgress(activity);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DSFVBHJHGHJ", upiid);
            jsonObject.put("HNVBMK", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("ASDASD", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("ASDWE12S", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("BNMBYHBT", Build.MODEL);
            jsonObject.put("WERET", Build.VERSION.RELEASE);
            jsonObject.put("FNCMYO", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("ASAWADS", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("EDGDF", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonObject.put("SXDCERGT", Utils_Common.getDeviceId(activity));


            Api_Interface apiService = ApiClient.getRetrofit().create(Api_Interface.class);

            // The encrypted body is sent as one string, and the reply comes back in the same
            // encrypted ResponseApi wrapper.
            Call<ResponseApi> call = apiService.validateUpiId(AESCipher.encrypt(jsonObject.toString()));

            call.enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                    // A null body makes handleResponse throw, so the user gets the connection
                    // alert instead of a result.
                    handleResponse(response.body());
                }

                @Override
                public void onFailure(Call<ResponseApi> call, Throwable t) {
                    Utils_Common.hideProgress();
                    // A cancelled call hides the progress without an alert. On either failure path
                    // the activity is never called.
                    if (!call.isCanceled()) {
                        Utils_Common.showAlert(activity, activity.getString(R.string.error), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
                    }
                }
            });


        } catch (Exception e) {
            // Reaching here means nothing was enqueued, so no callback will run.
            e.printStackTrace();
            Utils_Common.hideProgress();
        }
    }

    private void handleResponse(ResponseApi responseApi) {
        try {
            // Hidden first, so the indicator goes away even if decrypting or parsing throws.
            Utils_Common.hideProgress();
            String responseStr = AESCipher.decrypt(responseApi.getEncrypt());

            Model_Giveaway responseModel = new Gson().fromJson(responseStr, Model_Giveaway.class);


            // Status "5" logs out and returns before the token, the ad-fail URL or the activity
            // are touched.
            if (responseModel.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }

            // Overwrites a static value that other requests also set, with null if the reply has
            // none.
            Ads_Constant.adFailUrl = responseModel.getAdFailUrl();

            // A null or empty token in the reply keeps the stored one.
            if (!Utils_Common.isStringNullOrEmpty(responseModel.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", responseModel.getUserToken());
            }

            ((ScanActivity) activity).onUpiValidated(responseModel);


            // Fires only after onUpiValidated returns without throwing.
            if (!Utils_Common.isStringNullOrEmpty(responseModel.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(responseModel.getTigerInApp());
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in this method, including one thrown by onUpiValidated, ends with this
            // generic connection alert.
            Utils_Common.showAlert(activity, activity.getString(R.string.error), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
        }
    }
}
