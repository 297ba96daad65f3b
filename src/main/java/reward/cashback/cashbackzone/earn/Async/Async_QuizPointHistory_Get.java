/*
 * Fetches one page of the user's quiz point history of a given type and hands it to
 * Question_QuizHistoryActivity. The constructor sends the page number and type, with user and
 * device details, as an encrypted JSON string through Retrofit, and shows a progress indicator
 * meanwhile. parseResponse decrypts the reply into a Model_PointHistory and refreshes the stored
 * token and earnings. For statuses "1" and "2" it calls showHistory with the type kept in a field,
 * so the screen knows which list the page belongs to.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.Question_QuizHistoryActivity;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class Async_QuizPointHistory_Get {

    public final Activity activity;
    /**
     * The type is kept because the reply arrives later on the callback and must reach showHistory
     * with the same type that was requested.
     */
    public final String type;

    /**
     * The activity must be a Question_QuizHistoryActivity at runtime for the reply to be shown.
     * pageNo is sent exactly as given, so the caller drives paging.
     */
    public Async_QuizPointHistory_Get(FragmentActivity activity, String type, String pageNo) {
        this.activity = activity;
        this.type = type;

        try {
            Utils_Common.showProgress(activity);

            JSONObject json = new JSONObject();
            json.put("userId", Share_Prefrence.getInstance().getString("userId"));
            json.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            json.put("pageNo", pageNo);
            // This key is Type with a capital T, unlike the lowercase keys around it.
            json.put("Type", type);
            json.put("device_id", Utils_Common.getDeviceId(activity));
            json.put("adId", Share_Prefrence.getInstance().getString("AdID"));

            json.put("deviceName", Build.MODEL);
            json.put("deviceVersion", Build.VERSION.RELEASE);
            json.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            json.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            json.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            json.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            json.put("deviseId", Utils_Common.getDeviceId(activity));

            // The JSON text is encrypted into one string, which is the only argument to
            // getQuizHistory.
            String encryptedRequest = AESCipher.encrypt(json.toString());

            Api_Interface reqInterface = ApiClient.getRetrofit().create(Api_Interface.class);
            Call<ResponseApi> call = reqInterface.getQuizHistory(encryptedRequest);

            call.enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(@NonNull Call<ResponseApi> call, @NonNull Response<ResponseApi> response) {
                    // A reply without a body throws in parseResponse's first try block and is only
                    // printed, so neither a history page nor an alert appears.
                    parseResponse(response.body());
                }

                @Override
                public void onFailure(@NonNull Call<ResponseApi> call, @NonNull Throwable t) {
                    Utils_Common.hideProgress();
                    // A cancelled call only hides the progress indicator.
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
        Model_PointHistory model;
        try {
            // The indicator is hidden first, so it goes away even if decryption or parsing fails.
            Utils_Common.hideProgress();

            String decrypt = AESCipher.decrypt(body.getEncrypt());
            model = new Gson().fromJson(decrypt, Model_PointHistory.class);
            // Status "5" logs the user out before any stored value is touched.
            if (model.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }

            // This shared static field is overwritten by every parsed reply, even when the value
            // is empty.
            Ads_Constant.adFailUrl = model.getAdFailUrl();

            if (!Utils_Common.isStringNullOrEmpty(model.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", model.getUserToken());
            }
            // EarnedPoints is refreshed from this reply too, although the call only reads history;
            // null or empty values leave the stored value as it is.
            if (!Utils_Common.isStringNullOrEmpty(model.getEarningPoint())) {
                Share_Prefrence.getInstance().saveString("EarnedPoints", model.getEarningPoint());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // Statuses "1" and "2" both show the page and "0" shows the server's message. Any
            // other status shows nothing, though the in-app event below can still fire.
            if (model.getStatus().equals("1")) {
                ((Question_QuizHistoryActivity)activity).showHistory(type, model);
            }else if (model.getStatus().equals("0")) {
                Utils_Common.showAlert(activity, activity.getString(R.string.error), model.getMessage(), false);
            }else if (model.getStatus().equals("2")) {
                ((Question_QuizHistoryActivity)activity).showHistory(type, model);
            }

            // A non-empty event name from the reply is triggered through Firebase In-App Messaging
            // after the history is handled.
            if (!Utils_Common.isStringNullOrEmpty(model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
            }
        } catch (Exception e) {
            // Failures here, such as the cast to Question_QuizHistoryActivity, are only printed;
            // the token and earnings saved earlier are kept.
            e.printStackTrace();
        }
    }
}
