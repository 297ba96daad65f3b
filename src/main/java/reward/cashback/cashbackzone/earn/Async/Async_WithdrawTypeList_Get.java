/*
 * Requests the list of withdraw options for one type as soon as the object is constructed. The
 * constructor shows a spinner and collects the stored user ids, device details and the given type
 * into JSON. It then enqueues getWithdrawTypeList with Async_WithdrawTypeList_Get$1, which hides
 * the spinner and delivers the list or an alert. The request JSON goes out as a plain string, with
 * no AESCipher.encrypt, while the callback still decrypts the reply.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import org.json.JSONObject;

import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public class Async_WithdrawTypeList_Get
{
    public final Activity activity;

    public Async_WithdrawTypeList_Get(Activity activity, String type)
    {
        this.activity = activity;
        try
        {
            Utils_Common.showProgress(activity);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", Share_Prefrence.getInstance().getString("userId"));
            // The token sent here is the one the callbacks keep replacing from each reply.
            jsonObject.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("device_id", Utils_Common.getDeviceId(activity));
            jsonObject.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("deviceVersion", Build.VERSION.RELEASE);
            jsonObject.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonObject.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            jsonObject.put("deviseId", Utils_Common.getDeviceId(activity));
            // type is the caller's filter. If type is null, JSONObject.put removes the key instead
            // of sending it.
            jsonObject.put("type", type);

            ((ApiClient.getRetrofit().create(Api_Interface.class)).getWithdrawTypeList(jsonObject.toString())).enqueue(new Async_WithdrawTypeList_Get$1(this, activity));
        }
        catch (Exception e)
        {
            // If building or sending throws, no callback will run, so the catch hides the spinner.
            e.printStackTrace();
            Utils_Common.hideProgress();
        }
    }
}
