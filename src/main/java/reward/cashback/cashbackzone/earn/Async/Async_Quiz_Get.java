/*
 * Loads the current quiz for the user and passes it to QuestionQuizActivity. The constructor
 * encrypts user, push-token and device details into one request string, shows a progress indicator
 * and enqueues getQuizData through Retrofit. parseResponse decrypts the reply into a
 * DataModel_Quiz and handles logout, the shared ad-fail URL and the user token. It then shows
 * either the quiz or the server's message. Unlike the save calls, it does not touch the stored
 * earnings.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.QuestionQuizActivity;
import reward.cashback.cashbackzone.earn.Models.DataModel_Quiz;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class Async_Quiz_Get {

    public final Activity activity;

    /**
     * The parameter is typed as Activity but must be a QuestionQuizActivity for showQuiz to run.
     * Otherwise the cast in parseResponse throws, and the error is only printed.
     */
    public Async_Quiz_Get(Activity activity) {
        this.activity = activity;

        try {
            Utils_Common.showProgress(activity);

            JSONObject json = new JSONObject();
            json.put("userId", Share_Prefrence.getInstance().getString("userId"));
            json.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            json.put("device_id", Utils_Common.getDeviceId(activity));
            // The stored FCMregId value is sent under the key token.
            json.put("token", Share_Prefrence.getInstance().getString("FCMregId"));
            json.put("adId", Share_Prefrence.getInstance().getString("AdID"));

            json.put("deviceName", Build.MODEL);
            json.put("deviceVersion", Build.VERSION.RELEASE);
            json.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            json.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            json.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            json.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            json.put("deviseId", Utils_Common.getDeviceId(activity));

            // The request body is the encrypted JSON string alone; the reply is decrypted with the
            // same AESCipher in parseResponse.
            String encryptedRequest = AESCipher.encrypt(json.toString());

            Api_Interface reqInterface = ApiClient.getRetrofit().create(Api_Interface.class);
            Call<ResponseApi> call = reqInterface.getQuizData(encryptedRequest);

            call.enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(@NonNull Call<ResponseApi> call, @NonNull Response<ResponseApi> response) {
                    // For error codes body() is null, which makes parseResponse throw and show the
                    // timeout alert from its catch block.
                    parseResponse(response.body());
                }

                @Override
                public void onFailure(@NonNull Call<ResponseApi> call, @NonNull Throwable t) {
                    Utils_Common.hideProgress();
                    // A cancelled call hides the progress indicator without an alert.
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
        DataModel_Quiz model;
        try {
            // The indicator is hidden before decrypting, so it never stays on screen after a reply
            // arrives.
            Utils_Common.hideProgress();

            String decrypt = AESCipher.decrypt(body.getEncrypt());

            model = new Gson().fromJson(decrypt, DataModel_Quiz.class);
            // Status "5" logs the user out and stops before anything is stored or shown.
            if (model.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }

            // The shared ad-fail URL is replaced on every parsed reply, even by an empty value.
            Ads_Constant.adFailUrl = model.getAdFailUrl();

            if (!Utils_Common.isStringNullOrEmpty(model.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", model.getUserToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the other calls, a decrypt or parse failure here also shows the timeout
            // alert, so a failed quiz load is visible to the user.
            Utils_Common.showAlert(activity, activity.getString(R.string.error), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
            return;
        }

        // Status "1" shows the quiz; "0" and "2" show the server's message instead.
        try {
            if (model.getStatus().equals("1")) {
                ((QuestionQuizActivity)activity).showQuiz(model);
            } else {
                Utils_Common.showAlert(activity, activity.getString(R.string.error), model.getMessage(), false);
            }
            // After the quiz or the message is handled, a non-empty in-app event name from the
            // reply is triggered through Firebase In-App Messaging.
            if (!Utils_Common.isStringNullOrEmpty(model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
