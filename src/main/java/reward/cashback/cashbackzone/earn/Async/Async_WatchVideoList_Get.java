/*
 * Builds and sends the watch-video list request as soon as the object is constructed. The
 * constructor shows a spinner and gathers the stored user ids and device details into a JSON
 * object. It then encrypts that object with AESCipher and enqueues getWatchVideoList with
 * Async_WatchVideoList_Get$1, which hides the spinner and handles the reply.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import org.json.JSONObject;

import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public class Async_WatchVideoList_Get
{
    public final Activity activity;

    public Async_WatchVideoList_Get(Activity activity)
    {
        this.activity = activity;

        // If building or sending throws, no callback will run, so the catch must hide the spinner
        // itself.
        try
        {
            Utils_Common.showProgress(activity);

            JSONObject jsonObject = new JSONObject();
            // Ids and counters are read from Share_Prefrence. totalOpen and todayOpen go out as
            // ints, the rest as strings.
            jsonObject.put("userId", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("device_id", Utils_Common.getDeviceId(activity));
            jsonObject.put("token", Share_Prefrence.getInstance().getString("FCMregId"));
            jsonObject.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("deviceVersion", Build.VERSION.RELEASE);
            jsonObject.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonObject.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            // deviseId carries the same device id already sent as device_id.
            jsonObject.put("deviseId", Utils_Common.getDeviceId(activity));

            ((ApiClient.getRetrofit().create(Api_Interface.class)).getWatchVideoList(AESCipher.encrypt(jsonObject.toString()))).enqueue(new Async_WatchVideoList_Get$1(this, activity));
        }
        catch (Exception e)
        {
            Utils_Common.hideProgress();
            e.printStackTrace();
        }
    }
}
