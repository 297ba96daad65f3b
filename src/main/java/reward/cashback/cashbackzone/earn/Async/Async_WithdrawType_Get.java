/*
 * Requests the withdrawal types as soon as the object is constructed. The constructor shows a
 * spinner and gathers the stored user ids and device details into JSON. It then encrypts the JSON
 * with AESCipher and enqueues getWithdrawalType with Async_WithdrawType_Get$1, which hides the
 * spinner and passes the result to a TypeWithdrawActivity or shows an alert.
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

public class Async_WithdrawType_Get
{
    public final Activity activity;

    public  Async_WithdrawType_Get(Activity activity)
    {
        this.activity = activity;
        // If building or sending throws, no callback will run, so the catch must hide the spinner
        // itself.
        try
        {
            Utils_Common.showProgress(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("device_id", Utils_Common.getDeviceId(activity));
            // deviseId carries the same device id as device_id.
            jsonObject.put("deviseId", Utils_Common.getDeviceId(activity));
            jsonObject.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("deviceVersion", Build.VERSION.RELEASE);
            jsonObject.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            // The open counters are read as ints from Share_Prefrence and sent as JSON numbers.
            jsonObject.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonObject.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            ((ApiClient.getRetrofit().create(Api_Interface.class)).getWithdrawalType(AESCipher.encrypt(jsonObject.toString()))).enqueue(new Async_WithdrawType_Get$1(this, activity));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Utils_Common.hideProgress();
        }
    }
}
