package reward.cashback.cashbackzone.earn.Async;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Fragment.Fragment_ReferPointHistory;
import reward.cashback.cashbackzone.earn.Fragment.Fragment_ReferUserHistory;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Fragment;
import reward.cashback.cashbackzone.earn.R;

/**
 * Requests one page of the point history ("13") or of the referred users ("16") and hands it to
 * the shown history fragment of that type. The request starts in the constructor.
 */
public class Async_PointHistory_Get {

    public final FragmentActivity activity;
    public final String type;

    public Async_PointHistory_Get(FragmentActivity activity, String type, String pageNo) {
        this.activity = activity;
        this.type = type;

        try {
            Utils_Common.showProgress(activity);

            JSONObject json = new JSONObject();
            json.put("userId", Share_Prefrence.getInstance().getString("userId"));
            json.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            json.put("pageNo", pageNo);
            json.put("Type", type);
            json.put("device_id", Utils_Common.getDeviceId(activity));
            json.put("adId", Share_Prefrence.getInstance().getString("AdID"));

            json.put("deviceName", Build.MODEL);
            json.put("deviceVersion", Build.VERSION.RELEASE);
            json.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            json.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            json.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            json.put("verifyInstallerId", Utils_Common.getInstallerId(activity));
            json.put("deviseId", Utils_Common.getDeviceId(activity));

            String encryptedRequest = AESCipher.encrypt(json.toString());

            Api_Interface reqInterface = ApiClient.getRetrofit().create(Api_Interface.class);
            Call<ResponseApi> call = reqInterface.getPointHistory(encryptedRequest);

            call.enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(@NonNull Call<ResponseApi> call, @NonNull Response<ResponseApi> response) {
                    parseResponse(response.body());
                }

                @Override
                public void onFailure(@NonNull Call<ResponseApi> call, @NonNull Throwable t) {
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

    private void parseResponse(ResponseApi body) {
        Model_PointHistory model;
        try {
            Utils_Common.hideProgress();

            String decrypt = AESCipher.decrypt(body.getEncrypt());
            model = new Gson().fromJson(decrypt, Model_PointHistory.class);
            if (model.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }

            Ads_Constant.adFailUrl = model.getAdFailUrl();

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

        try {
            if (model.getStatus().equals("1") || model.getStatus().equals("2")) {
                if (type.equals("16")) {
                    Utils_Fragment.findFragment(activity.getSupportFragmentManager(), Fragment_ReferUserHistory.class).showHistory(model);
                } else {
                    Utils_Fragment.findFragment(activity.getSupportFragmentManager(), Fragment_ReferPointHistory.class).showHistory(model);
                }
            } else if (model.getStatus().equals("0")) {
                Utils_Common.showAlert(activity, activity.getString(R.string.error), model.getMessage(), false);
            }

            if (!Utils_Common.isStringNullOrEmpty(model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
