/*
 * Requests the invite data for the signed-in user. The constructor shows the progress indicator,
 * builds a JSON body from stored session values and device details, and enqueues getInviteAsync
 * with the plain JSON text. Async_Invite_Get_Callback handles the reply and hides the indicator.
 * If building the body throws, the catch hides the indicator and nothing is sent.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import org.json.JSONObject;

import retrofit2.Call;

import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public class Async_Invite_Get {
    /**
     * Read back by the callback as request.activity. It must be a MainActivity for a reply to
     * reach the invite fragment.
     */
    public final Activity activity;

    public Async_Invite_Get(Activity activity) {
        this.activity = activity;

        try {
            Utils_Common.showProgress(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("device_id", Utils_Common.getDeviceId(activity));
            jsonObject.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("deviceVersion", Build.VERSION.RELEASE);
            jsonObject.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            jsonObject.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            // Carries the same device id as device_id under a second key.
            jsonObject.put("deviseId", Utils_Common.getDeviceId(activity));

            Api_Interface apiInterface = ApiClient.getRetrofit().create(Api_Interface.class);
            // This endpoint takes the request unencrypted
            Call<ResponseApi> call = apiInterface.getInviteAsync(jsonObject.toString());
            // Returns at once; the reply arrives later in the callback.
            call.enqueue(new Async_Invite_Get_Callback(this, activity));
        } catch (Exception e) {
            // The only exit that hides the indicator when no call was enqueued.
            Utils_Common.hideProgress();
            e.printStackTrace();
        }
    }


}
