/*
 * Sends a sign-in request built from the profile data in a RequestModel. The constructor shows the
 * progress indicator and puts the trimmed name, email, profile image and referral code into a JSON
 * body. It adds the stored push token, ad id, refer data and device details, encrypts the text
 * with AESCipher and enqueues loginUser. Async_Login_Callback then stores the session. Unlike the
 * other requests, no userId or userToken is sent, since those come from the reply.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import org.json.JSONObject;

import retrofit2.Call;

import reward.cashback.cashbackzone.earn.Activity.LoginActivity;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.Other.Values.RequestModel;

public class Async_Login {
    public final Activity activity;

    public Async_Login(LoginActivity activity, RequestModel requestUserData) {
        this.activity = activity;
        try {
            Utils_Common.showProgress(activity);
            JSONObject jsonobject = new JSONObject();
            // Each getter result is trimmed, so a null field throws here; the catch then hides the
            // indicator and no request is sent. For example, "  Ann " is sent as "Ann".
            jsonobject.put("firstName", requestUserData.getFirstName().trim());
            jsonobject.put("lastName", requestUserData.getLastName().trim());
            jsonobject.put("emailId", requestUserData.getEmailId().trim());
            jsonobject.put("profileImage", requestUserData.getProfileImage().trim());
            jsonobject.put("referralCode", requestUserData.getReferralCode().trim());
            jsonobject.put("device_id", Utils_Common.getDeviceId(activity));
            jsonobject.put("token", Share_Prefrence.getInstance().getString("FCMregId"));
            jsonobject.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            // The deplinkdata key is always present: it holds the stored ReferData when that has
            // at least one character, and an empty string otherwise.
            if (Share_Prefrence.getInstance().getString("ReferData").length() > 0)
                jsonobject.put("deplinkdata", Share_Prefrence.getInstance().getString("ReferData"));
            else jsonobject.put("deplinkdata", "");
            // Fixed to "1" for every request from this client.
            jsonobject.put("deviceType", "1");
            jsonobject.put("deviceName", Build.MODEL);
            jsonobject.put("deviceVersion", Build.VERSION.RELEASE);
            jsonobject.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonobject.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonobject.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonobject.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            // Repeats the device id already sent as device_id.
            jsonobject.put("deviseId", Utils_Common.getDeviceId(activity));

            Api_Interface apiInterface = ApiClient.getRetrofit().create(Api_Interface.class);
            Call<ResponseApi> call = apiInterface.loginUser(AESCipher.encrypt(jsonobject.toString()));
            // The callback receives this same LoginActivity and finishes its task on success.
            call.enqueue(new Async_Login_Callback(this, activity));
        } catch (Exception e) {
            // Covers JSON, trim, device lookup and encryption failures alike.
            e.printStackTrace();
            Utils_Common.hideProgress();
        }
    }


}
