/*
 * Requests one page of lucky-number point history. The constructor records the page type and shows
 * the progress indicator. It builds a JSON body from the stored session values, the page type and
 * number, and device details, then encrypts it with AESCipher and enqueues getLuckyNumberHistory.
 * Async_LuckyNumberPoint_GetHistory_Callback reads type back from this object when the reply
 * arrives, so each reply is shown under the type it was requested for.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import retrofit2.Call;

import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public class Async_LuckyNumberPoint_GetHistory {
    public final Activity activity;
    /**
     * Fixed per request and passed unchanged to showHistory. Each request has its own object, so
     * replies of different types do not mix.
     */
    public final String type;

    public Async_LuckyNumberPoint_GetHistory(FragmentActivity activity, String page_Type, String pageNo) {
        this.activity = activity;
        this.type = page_Type;
        try {
            Utils_Common.showProgress(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            // Sent as the string the caller gives; no range check happens here.
            jsonObject.put("pageNo", pageNo);
            // The key is "Type" with a capital letter, unlike the other keys.
            jsonObject.put("Type", type);
            jsonObject.put("device_id", Utils_Common.getDeviceId(activity));
            jsonObject.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("deviceVersion", Build.VERSION.RELEASE);
            jsonObject.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonObject.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            // Carries the same value as device_id.
            jsonObject.put("deviseId", Utils_Common.getDeviceId(activity));

            Api_Interface apiInterface = ApiClient.getRetrofit().create(Api_Interface.class);
            Call<ResponseApi> call = apiInterface.getLuckyNumberHistory(AESCipher.encrypt(jsonObject.toString()));
            // The FragmentActivity passed in must be a LuckyDigitHistoryActivity, since the
            // callback casts it to show the result.
            call.enqueue(new Async_LuckyNumberPoint_GetHistory_Callback(this, activity));
        } catch (Exception e) {
            // Hides the indicator when no call could be enqueued.
            Utils_Common.hideProgress();
            e.printStackTrace();
        }
    }


}
