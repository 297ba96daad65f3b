/*
 * Loads the daily login bonus data for the signed-in user when constructed. It shows a progress
 * indicator, encrypts a JSON body of stored session values and device details and queues it
 * through Retrofit. The reply is decrypted into Model_RewardScreen. Status "5" logs out; otherwise
 * the token and ad-fail URL are refreshed, and the status decides between handing the model to
 * BonusDailyActivity and showing the server message. Parse errors fall through to the same alert
 * as network failures.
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

import reward.cashback.cashbackzone.earn.Activity.BonusDailyActivity;
import reward.cashback.cashbackzone.earn.Models.Model_RewardScreen;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class GetDailyloginDataAsync {

    /**
     * Held so the callbacks, which run after the constructor returns, can reach the screen.
     */
    public final Activity activity;

    public GetDailyloginDataAsync(final Activity activity) {
        this.activity = activity;
        try {
            // The reply, the failure callback and the outer catch each call hideProgress to end
            // this.
            Utils_Common.showProgress(activity);

            JSONObject parameters = new JSONObject();

            parameters.put("userId", Share_Prefrence.getInstance().getString("userId"));
            parameters.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            // The device ID is sent under both device_id and deviseId.
            parameters.put("device_id", Utils_Common.getDeviceId(activity));
            parameters.put("token", Share_Prefrence.getInstance().getString("FCMregId"));
            parameters.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            parameters.put("deviceName", Build.MODEL);
            parameters.put("deviceVersion", Build.VERSION.RELEASE);
            parameters.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            parameters.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            parameters.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            parameters.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            parameters.put("deviseId", Utils_Common.getDeviceId(activity));


            Api_Interface apiInterface = ApiClient.getRetrofit().create(Api_Interface.class);


            // The whole JSON string is encrypted into one argument, and the call runs
            // asynchronously.
            apiInterface.getdailylogin(AESCipher.encrypt(parameters.toString())).enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                    ResponseApi responseApi = response.body();
                    try {

                        // Hidden before decrypting, so a failure below still leaves no spinner.
                        Utils_Common.hideProgress();
                        // A null body or a decrypt or Gson error throws here; the outer catch then
                        // calls onFailure, which shows the network alert.
                        Model_RewardScreen responsedata = new Gson().fromJson(AESCipher.decrypt(responseApi.getEncrypt()),Model_RewardScreen.class);
                        // Status "5" logs the user out here, so it never reaches the status checks
                        // below.
                        if (responsedata.getStatus().equals("5")) {
                            Utils_Common.logout(activity);
                        } else {
                            try {
                                // adFailUrl is a static field, so each reply overwrites the value
                                // left by the previous request.
                                Ads_Constant.adFailUrl = responsedata.getAdFailUrl();
                                // The token is replaced only when non-empty; requests made after
                                // this reply send the new one.
                                if (!Utils_Common.isStringNullOrEmpty(responsedata.getUserToken()))
                                    Share_Prefrence.getInstance().saveString("userToken", responsedata.getUserToken());
                                // Only "1" delivers the data. "0" and "2" show the server's
                                // message. Any other status shows nothing but still reaches the
                                // in-app event below.
                                if (responsedata.getStatus().equals("1")) {
                                    ((BonusDailyActivity) activity).setDailyLoginData(responsedata);
                                } else if (responsedata.getStatus().equals("0")) {
                                    Utils_Common.showAlert(activity, activity.getString(R.string.error), responsedata.getMessage(), false);
                                } else if (responsedata.getStatus().equals("2")) {
                                    Utils_Common.showAlert(activity, activity.getString(R.string.error), responsedata.getMessage(), false);
                                }
                                // The in-app event fires for every status except "5", after the
                                // data or the alert, unless the cast above throws.
                                if (!Utils_Common.isStringNullOrEmpty(responsedata.getTigerInApp()))
                                {
                                    FirebaseInAppMessaging.getInstance().triggerEvent(responsedata.getTigerInApp());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Routing the exception to onFailure hides the progress again and shows
                        // the network alert, since the call is not cancelled.
                        onFailure(call, e);
                    }
                }

                @Override
                public void onFailure(Call<ResponseApi> call, Throwable t) {

                    Utils_Common.hideProgress();
                    // Cancelled calls end quietly after the progress is hidden.
                    if (call.isCanceled()) {

                    } else {
                        Utils_Common.showAlert(activity, activity.getString(R.string.failednetwork), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);

                    }
                }
            });
        } catch (Exception e) {
            // Covers failures before the call is queued, when no callback will hide the progress.
            Utils_Common.hideProgress();
            e.printStackTrace();
        }
    }
}
