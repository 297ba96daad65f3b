/*
 * Sends one quick-task reward claim to the server and reports the outcome back to MainActivity.
 * The constructor puts the given points and ids into a JSON object, along with user, device and
 * app details read from Share_Prefrence. It encrypts that JSON with AESCipher and enqueues it
 * through Retrofit while a progress indicator is shown. The callback hands the reply body to
 * parseResponse, which decrypts it into a Model_ShapeMatchrData, refreshes the stored token and
 * earnings, and tells MainActivity whether the task was credited. The request starts as soon as
 * the object is constructed, so callers make no further call.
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

import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import reward.cashback.cashbackzone.earn.Models.Model_ShapeMatchrData;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class Async_QuickTask_save {

    public final Activity activity;
    public final String ids;

    /**
     * The activity must be a MainActivity at runtime, because parseResponse casts it to call
     * onTaskCompleted. Any exception while building or sending the request hides the progress
     * indicator and is only printed, so the caller then gets no callback at all.
     */
    public Async_QuickTask_save(FragmentActivity activity, String point, String ids) {
        this.activity = activity;
        this.ids = ids;

        try {
            Utils_Common.showProgress(activity);
            JSONObject json = new JSONObject();
            json.put("points", point);
            json.put("ids", ids);
            // userId and userToken identify the session; parseResponse replaces the stored
            // userToken whenever a reply carries a non-empty one.
            json.put("userId", Share_Prefrence.getInstance().getString("userId"));
            json.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            json.put("device_id", Utils_Common.getDeviceId(activity));
            json.put("token", Share_Prefrence.getInstance().getString("FCMregId"));
            json.put("adId", Share_Prefrence.getInstance().getString("AdID"));

            json.put("deviceName", Build.MODEL);
            json.put("deviceVersion", Build.VERSION.RELEASE);
            json.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            json.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            json.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            json.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            // device_id and deviseId both carry the same getDeviceId value; keep both keys when
            // changing the payload.
            json.put("deviseId", Utils_Common.getDeviceId(activity));

            // The whole JSON text becomes one encrypted string, which is the only argument to
            // saveQuickTask; the reply comes back in the same encrypted form and is decrypted in
            // parseResponse.
            String encryptedRequest = AESCipher.encrypt(json.toString());

            Api_Interface reqInterface = ApiClient.getRetrofit().create(Api_Interface.class);
            Call<ResponseApi> call = reqInterface.saveQuickTask(encryptedRequest);

            call.enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(@NonNull Call<ResponseApi> call, @NonNull Response<ResponseApi> response) {
                    // This runs for any HTTP reply, including error codes, where Retrofit's body()
                    // is null. parseResponse then throws inside its first try block, prints the
                    // error and returns without notifying MainActivity.
                    parseResponse(response.body());
                }

                @Override
                public void onFailure(@NonNull Call<ResponseApi> call, @NonNull Throwable t) {
                    Utils_Common.hideProgress();
                    // A cancelled call only hides the progress indicator and shows no alert.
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
        Model_ShapeMatchrData model;
        try {
            // The indicator is hidden before decrypting so that it disappears even when decryption
            // or parsing throws.
            Utils_Common.hideProgress();

            String decrypt = AESCipher.decrypt(body.getEncrypt());
            model = new Gson().fromJson(decrypt, Model_ShapeMatchrData.class);
            // Status "5" logs the user out and returns at once, so no token, earnings or task
            // result from that reply is processed.
            if (model.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }

            // adFailUrl is a shared static field. Every parsed reply overwrites it with whatever
            // value it holds, empty or absent values included.
            Ads_Constant.adFailUrl = model.getAdFailUrl();

            // Null or empty values are skipped, so a reply without a token keeps the stored one;
            // the EarnedPoints check below works the same way.
            if (!Utils_Common.isStringNullOrEmpty(model.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", model.getUserToken());
            }
            if (!Utils_Common.isStringNullOrEmpty(model.getEarningPoint())) {
                Share_Prefrence.getInstance().saveString("EarnedPoints", model.getEarningPoint());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // This second try block keeps the UI steps apart from parsing. If a step here fails, for
        // example the cast to MainActivity, it is only printed, and the values saved above stay
        // saved.
        try {
            // Only status "1" credits the task. Every other status still calls onTaskCompleted
            // with false, then shows the server's message.
            if (model.getStatus().equals("1")) {
                Utils_Common.showToast(activity, "Congratulations! Your quick tasks points are credited in your wallet.");
                ((MainActivity)activity).onTaskCompleted(ids, true);
            }else {
                ((MainActivity)activity).onTaskCompleted(ids, false);
                Utils_Common.showAlert(activity, activity.getString(R.string.error), model.getMessage(), false);
            }

            // If the reply names an in-app event, Firebase In-App Messaging triggers it after the
            // task result, whatever the status.
            if (!Utils_Common.isStringNullOrEmpty(model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
