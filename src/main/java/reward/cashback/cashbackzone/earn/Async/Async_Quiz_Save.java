/*
 * Submits the user's chosen answer for one quiz and shows the result on QuestionQuizActivity. The
 * constructor puts quizId, the selected option id and the point value, with user and device
 * details, into a JSON object. It encrypts that object and enqueues saveQuizData while a progress
 * indicator is shown. parseResponse decrypts the reply into a DataModel_Quiz and logs out on
 * status "5". It stores a new token and earnings when present, then calls showSaveResult on status
 * "1" or shows the server's message otherwise.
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

public class Async_Quiz_Save {

    public final Activity activity;

    /**
     * The parameter is typed as QuestionQuizActivity, so the later cast in parseResponse always
     * matches the stored activity.
     */
    public Async_Quiz_Save(QuestionQuizActivity activity, String quizId, String optionId, String point) {
        this.activity = activity;

        try {
            Utils_Common.showProgress(activity);

            JSONObject json = new JSONObject();
            json.put("userId", Share_Prefrence.getInstance().getString("userId"));
            json.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            // No answer check happens here; the verdict comes back in the reply and reaches
            // showSaveResult.
            json.put("selectedAnswer", optionId);
            json.put("point", point);
            json.put("quizId", quizId);

            json.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            json.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            json.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            json.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            json.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));

            // Unlike the quiz fetch, this payload has no deviceVersion or token field.
            json.put("deviceName", Build.MODEL);
            json.put("device_id", Utils_Common.getDeviceId(activity));
            json.put("deviseId", Utils_Common.getDeviceId(activity));

            // The encrypted JSON string is the only argument to saveQuizData.
            String encryptedRequest = AESCipher.encrypt(json.toString());

            Api_Interface reqInterface = ApiClient.getRetrofit().create(Api_Interface.class);
            Call<ResponseApi> call = reqInterface.saveQuizData(encryptedRequest);

            call.enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(@NonNull Call<ResponseApi> call, @NonNull Response<ResponseApi> response) {
                    // If the reply has no body, parseResponse throws in its first try block and
                    // returns after printing, so neither showSaveResult nor an alert runs.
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
            // Whatever fails while building or enqueuing, the progress indicator is removed, and
            // no reply callback follows.
            e.printStackTrace();
            Utils_Common.hideProgress();
        }
    }

    private void parseResponse(ResponseApi body) {
        DataModel_Quiz model;
        try {
            // The progress indicator is hidden before decryption, so it goes away even when the
            // reply cannot be read.
            Utils_Common.hideProgress();

            String decrypt = AESCipher.decrypt(body.getEncrypt());
            model = new Gson().fromJson(decrypt, DataModel_Quiz.class);
            // Status "5" logs the user out and skips every later step.
            if (model.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }

            // Each parsed reply overwrites this shared static field.
            Ads_Constant.adFailUrl = model.getAdFailUrl();

            if (!Utils_Common.isStringNullOrEmpty(model.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", model.getUserToken());
            }
            // The new earnings total is stored only when non-empty, so a reply without one keeps
            // the stored value.
            if (!Utils_Common.isStringNullOrEmpty(model.getEarningPoint())) {
                Share_Prefrence.getInstance().saveString("EarnedPoints", model.getEarningPoint());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // Only status "1" shows the save result; every other status shows the server's message
            // as an error.
            if(model.getStatus().equals("1")) {
                ((QuestionQuizActivity) activity).showSaveResult(model);
            }else {
                Utils_Common.showAlert(activity, activity.getString(R.string.error), model.getMessage(), false);
            }

            // A non-empty event name from the reply is triggered through Firebase In-App Messaging
            // whatever the status.
            if (!Utils_Common.isStringNullOrEmpty(model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
