package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Models.ResponseModel_Common;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * Sends one of the earning screens' requests that have no Async class of their own (giveaway codes,
 * daily reward tasks, the daily bonus claim) the way the others do, from the constructor: the
 * user's and device's fields plus the given key-value pairs, encrypted. The reply is decrypted into
 * the given model: status "1" goes to the result, "5" logs out, any other shows the server's message.
 */
public class EarnRequestAsync<T> {
    public interface Endpoint {
        Call<ResponseApi> call(Api_Interface api, String details);
    }

    public interface Result<T> {
        void onResult(T model);
    }

    public final Activity activity;

    public EarnRequestAsync(Activity activity, Endpoint endpoint, Class<T> type, Result<T> result, String... fields) {
        this.activity = activity;
        try {
            Utils_Common.showProgress(activity);

            JSONObject json = new JSONObject();
            for (int i = 0; i < fields.length; i += 2) {
                json.put(fields[i], fields[i + 1]);
            }
            json.put("userId", Share_Prefrence.getInstance().getString("userId"));
            json.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            json.put("device_id", Utils_Common.getDeviceId(activity));
            json.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            json.put("deviceName", Build.MODEL);
            json.put("deviceVersion", Build.VERSION.RELEASE);
            json.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            json.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            json.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            json.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            json.put("deviseId", Utils_Common.getDeviceId(activity));

            endpoint.call(ApiClient.getRetrofit().create(Api_Interface.class), AESCipher.encrypt(json.toString())).enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                    try {
                        Utils_Common.hideProgress();
                        String decrypt = AESCipher.decrypt(response.body().getEncrypt());
                        ResponseModel_Common reply = new Gson().fromJson(decrypt, ResponseModel_Common.class);
                        if (reply.getStatus().equals("5")) {
                            Utils_Common.logout(activity);
                            return;
                        }
                        Ads_Constant.adFailUrl = reply.getAdFailUrl();
                        if (!Utils_Common.isStringNullOrEmpty(reply.getUserToken())) {
                            Share_Prefrence.getInstance().saveString("userToken", reply.getUserToken());
                        }
                        if (reply.getStatus().equals("1")) {
                            result.onResult(new Gson().fromJson(decrypt, type));
                        } else {
                            Utils_Common.showAlert(activity, activity.getString(R.string.error), reply.getMessage(), false);
                        }
                        if (!Utils_Common.isStringNullOrEmpty(reply.getTigerInApp())) {
                            FirebaseInAppMessaging.getInstance().triggerEvent(reply.getTigerInApp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseApi> call, Throwable t) {
                    Utils_Common.hideProgress();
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
}
