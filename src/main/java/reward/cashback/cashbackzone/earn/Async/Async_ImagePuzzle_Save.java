/*
 * Sends one image-puzzle result to the server. The constructor does all the work: it shows the
 * progress indicator, builds a JSON body from the stored session values, the given point and
 * puzzle id and device details, passes the text through AESCipher.encrypt, and enqueues the
 * Retrofit call. Async_ImagePuzzle_Save_Callback handles the reply and hides the indicator. If
 * building or encrypting throws, the catch here hides it instead, so the indicator is closed on
 * both paths.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import org.json.JSONObject;

import retrofit2.Call;

import reward.cashback.cashbackzone.earn.Activity.PlayGamePuzzleActivity;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public class Async_ImagePuzzle_Save {
    /**
     * Kept so the callback can reach the caller through request.activity when the reply arrives.
     */
    public final Activity activity;

    public Async_ImagePuzzle_Save(PlayGamePuzzleActivity activity, String imagePoint, String puzzleId) {
        this.activity = activity;

        try {
            // Shown before any work, so that both exits, the catch below and the callback, have an
            // indicator to hide.
            Utils_Common.showProgress(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("point", imagePoint);
            jsonObject.put("puzzleId", puzzleId);
            jsonObject.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonObject.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            jsonObject.put("device_id", Utils_Common.getDeviceId(activity));
            // Carries the same value as device_id under a second key.
            jsonObject.put("deviseId", Utils_Common.getDeviceId(activity));

            Api_Interface apiInterface = ApiClient.getRetrofit().create(Api_Interface.class);
            Call<ResponseApi> call = apiInterface.saveImagePuzzleData(AESCipher.encrypt(jsonObject.toString()));
            // enqueue returns at once, so the constructor finishes before any reply and the
            // callback runs later.
            call.enqueue(new Async_ImagePuzzle_Save_Callback(this, activity));
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when a put, a device lookup or the encryption throws. No call is enqueued
            // then, so this is the only place the indicator is hidden.
            Utils_Common.hideProgress();
        }
    }


}
