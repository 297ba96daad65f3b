/*
 * Sends one share-task submission for the signed-in user to the server and routes the reply back
 * to the task screen. The constructor shows a progress indicator, builds a JSON body from stored
 * user and device values plus the task id, and enqueues it through Retrofit, so the request starts
 * as soon as the object is built. The reply goes to handleResponse, which decrypts and parses it,
 * updates the shared ad-fail URL and the stored token, and then passes a successful result to the
 * activity or shows an error alert.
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

import reward.cashback.cashbackzone.earn.Activity.TaskBriefActivity;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_Invite;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class SaveShareTaskAsync {
    /**
     * Kept so the asynchronous reply can show alerts, log out or call back into the screen after
     * the constructor has returned.
     */
    public final Activity activity;

    public SaveShareTaskAsync(TaskBriefActivity taskBriefActivity, String taskId) {
        this.activity = taskBriefActivity;
        try {
            // Every path hides this indicator again: onFailure, the start of handleResponse, or
            // the catch below if building the request throws.
            Utils_Common.showProgress(activity);

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("userId", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("taskId", taskId);
            jsonObject.put("verifyInstallerId", Utils_Common.getInstallerId(taskBriefActivity));
            jsonObject.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonObject.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("device_id", Utils_Common.getDeviceId(taskBriefActivity));
            // The same device id is sent under two keys, device_id and deviseId.
            jsonObject.put("deviseId", Utils_Common.getDeviceId(taskBriefActivity));


            Api_Interface apiService = ApiClient.getRetrofit().create(Api_Interface.class);

            // This body goes out as plain JSON text, while the reply is still decrypted in
            // handleResponse.
            Call<ResponseApi> call = apiService.shareTaskOffer(jsonObject.toString());

            call.enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                    // A null body is passed on as is; handleResponse then throws on getEncrypt,
                    // and its catch only logs it.
                    handleResponse(response.body());
                }

                @Override
                public void onFailure(Call<ResponseApi> call, Throwable t) {
                    Utils_Common.hideProgress();
                    // A cancelled call hides the progress but shows no alert.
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
            Utils_Common.hideProgress();
            String responseStr = AESCipher.decrypt(responseApi.getEncrypt());

            ResponseModel_Invite responseModelInvite = new Gson().fromJson(responseStr, ResponseModel_Invite.class);

            // Status "5" logs the user out before any other field is used, so the token and the
            // ad-fail URL stay unchanged.
            if (responseModelInvite.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }

            // Overwrites a static value that other requests also set, even with null if the reply
            // has none.
            Ads_Constant.adFailUrl = responseModelInvite.getAdFailUrl();

            // A null or empty token in the reply keeps the stored one for later requests.
            if (!Utils_Common.isStringNullOrEmpty(responseModelInvite.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", responseModelInvite.getUserToken());
            }


            if (responseModelInvite.getStatus().equals("1")) {
                // The constructor only accepts a TaskBriefActivity, so this check passes whenever
                // it is reached.
                if (activity instanceof TaskBriefActivity) {
                    ((TaskBriefActivity) activity).onShareTaskSaved(responseModelInvite);
                }
            } else {
                Utils_Common.showAlert(activity, activity.getString(R.string.error), responseModelInvite.getMessage(), false);
            }


            // Fires after either the success callback or the error alert, but not after logout.
            if (!Utils_Common.isStringNullOrEmpty(responseModelInvite.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(responseModelInvite.getTigerInApp());
            }

        } catch (Exception e) {
            // Failures here are only logged, so the user sees no alert.
            e.printStackTrace();
        }
    }
}
