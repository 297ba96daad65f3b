/*
 * Sends one encrypted request and routes the reply. The constructor shows progress and builds a
 * JSON object from the stored user fields, the device fields and the extra key/value pairs. It
 * encrypts that object with AESCipher and passes it to the Path, which picks the Api_Interface
 * call, and this object is the callback. onResponse decrypts the reply, updates the stored token,
 * the points and Ads_Constant.adFailUrl, and passes a status "1" reply, parsed into T, to Reply.
 * Status "5" logs out, and any other status shows the message.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * One call of a game screen (the round's data, or a played round's result), or of another screen
 * whose call has no Async class of its own (giveaway codes, daily bonus). The request starts
 * inside the constructor with the user's and device's fields and the given ones (key, value, ...);
 * a status "1" reply, read into the game's model, goes to the screen.
 */
public class Async_Game<T> implements Callback<ResponseApi> {
    /**
     * Matches a method reference such as Api_Interface::saveSpinData, which receives the encrypted
     * details.
     */
    public interface Path {
        Call<ResponseApi> call(Api_Interface api, String details);
    }

    public interface Reply<T> {
        void onReply(T model);
    }

    public final Activity activity;
    public final Class<T> type;
    public final Reply<T> reply;

    /**
     * fields are read in pairs: key, then value. An odd count makes fields[i + 1] throw, so the
     * catch hides progress and no request is sent.
     */
    public Async_Game(Activity activity, Path path, Class<T> type, Reply<T> reply, String... fields) {
        this.activity = activity;
        this.type = type;
        this.reply = reply;
        try {
            // Shown before any step that can fail; the catch, onResponse and onFailure each hide
            // it.
            Utils_Common.showProgress(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("device_id", Utils_Common.getDeviceId(activity));
            // The same device id is sent again under the key "deviseId".
            jsonObject.put("deviseId", Utils_Common.getDeviceId(activity));
            jsonObject.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("deviceVersion", Build.VERSION.RELEASE);
            jsonObject.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonObject.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            for (int i = 0; i < fields.length; i += 2) {
                // Extra pairs come after the common keys, so a pair with the same key overwrites
                // that common value.
                jsonObject.put(fields[i], fields[i + 1]);
            }
            // The whole JSON string is encrypted into one value, and this object receives the
            // result.
            path.call(ApiClient.getRetrofit().create(Api_Interface.class), AESCipher.encrypt(jsonObject.toString())).enqueue(this);
        } catch (Exception e) {
            e.printStackTrace();
            Utils_Common.hideProgress();
        }
    }

    @Override
    public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
        try {
            // Hidden first, so progress closes even when decrypting or parsing throws below.
            Utils_Common.hideProgress();
            String json = AESCipher.decrypt(response.body().getEncrypt());
            JsonObject common = JsonParser.parseString(json).getAsJsonObject();
            // A status "5" reply logs out and returns early, so Reply is not called and nothing is
            // stored.
            if ("5".equals(text(common, "status"))) {
                Utils_Common.logout(activity);
                return;
            }
            // Set on every reply that gets this far, and set to null when the key is absent.
            Ads_Constant.adFailUrl = text(common, "adFailUrl");
            // The token is saved before Reply runs, so requests started from the reply send it.
            if (!Utils_Common.isStringNullOrEmpty(text(common, "userToken"))) {
                Share_Prefrence.getInstance().saveString("userToken", text(common, "userToken"));
            }
            if (!Utils_Common.isStringNullOrEmpty(text(common, "earningPoint"))) {
                Share_Prefrence.getInstance().saveString("EarnedPoints", text(common, "earningPoint"));
            }
            if ("1".equals(text(common, "status"))) {
                // Gson reads the whole decrypted JSON into T, so the common keys and the game
                // fields share one object.
                reply.onReply(new Gson().fromJson(json, type));
            } else {
                Utils_Common.showAlert(activity, activity.getString(R.string.error), text(common, "message"), false);
            }
            // The in-app event fires after the reply has been handled, whatever the status was.
            if (!Utils_Common.isStringNullOrEmpty(text(common, "tigerInApp"))) {
                FirebaseInAppMessaging.getInstance().triggerEvent(text(common, "tigerInApp"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseApi> call, Throwable t) {
        Utils_Common.hideProgress();
        // A cancelled call ends without an alert.
        if (!call.isCanceled()) {
            Utils_Common.showAlert(activity, activity.getString(R.string.error), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
        }
    }

    /**
     * Returns null when the key is missing or JSON null, and a number's text for a number. An
     * object or array throws, and onResponse's catch handles that.
     */
    private static String text(JsonObject reply, String key) {
        return reply.has(key) && !reply.get(key).isJsonNull() ? reply.get(key).getAsString() : null;
    }
}
