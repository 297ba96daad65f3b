/*
 * Submits a scan-and-pay request that spends user points and reports the outcome to
 * ScanAndPayActivity. The constructor packs the caller's payment fields with stored user and
 * device values into a JSON object under short fixed keys, encrypts the whole string with
 * AESCipher, and enqueues it through Retrofit. handleResponse decrypts and parses the reply,
 * updates the shared ad-fail URL and the stored token, and hands the model to the activity. After
 * the call is enqueued, each outcome except logout ends with onScanAndPayResponse, receiving null
 * when there is no usable reply.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.ScanAndPayActivity;
import reward.cashback.cashbackzone.earn.Models.FinalWithdrawPointsResponseModel;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class ScanAndPayAsync {
    /**
     * Used by both callbacks to show alerts, log out and reach onScanAndPayResponse.
     */
    public final Activity activity;

    /**
     * No progress indicator is shown here, unlike the other requests in this package.
     */
    public ScanAndPayAsync(ScanAndPayActivity scanAndPayActivity, String checsum, String refferalId, String pointType, String pointUsed, String providerKey, String providerType) {
        this.activity = scanAndPayActivity;
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ZXCDF", checsum);
            jsonObject.put("TRQA23", refferalId);
            jsonObject.put("YU78IK", pointType);
            jsonObject.put("CV64HJK", pointUsed);
            jsonObject.put("NMJU89IK", providerKey);
            // With org.json, putting a null value removes the key, so a null argument is left out
            // of the body instead of being sent as null.
            jsonObject.put("RT5GBN", providerType);

            jsonObject.put("ASX4CVB", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("DV6JMK", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("CVBNYHFFD", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("TY6JKLO", Build.MODEL);
            jsonObject.put("WERET", Build.VERSION.RELEASE);
            jsonObject.put("FNCMYO", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("ASAWADS", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("EDGDF", Share_Prefrence.getInstance().getInt("todayOpen"));
            // Only one device-id key is sent in this request.
            jsonObject.put("EDCVBHJN", Utils_Common.getDeviceId(activity));


            Api_Interface apiService = ApiClient.getRetrofit().create(Api_Interface.class);


            // The whole body is encrypted into one string before sending, so the server gets no
            // readable JSON fields.
            Call<ResponseApi> call = apiService.scanAndPay(AESCipher.encrypt(jsonObject.toString()));

            call.enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                    ResponseApi responseApi = response.body();
                    handleResponse(responseApi);
                }

                @Override
                public void onFailure(Call<ResponseApi> call, Throwable t) {
                    // A cancelled call shows nothing. Any other failure shows the connection alert.
                    // Either way the activity hears of it (no reply), so its form opens again.
                    if (!call.isCanceled()) {
                        Utils_Common.showAlert(activity, activity.getString(R.string.error), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
                    }
                    ((ScanAndPayActivity) activity).onScanAndPayResponse(null);


                }
            });


        } catch (Exception e) {
            // If building or encrypting the body throws, nothing is enqueued and the activity gets
            // no callback at all, not even null.
            e.printStackTrace();
        }
    }

    /**
     * Retrofit delivers this on the Android main thread. The activity cast below always holds,
     * because the constructor only accepts a ScanAndPayActivity. A null body or a missing status
     * throws into the catch, which shows the connection alert and tells the activity there is no
     * reply.
     */
    private void handleResponse(ResponseApi responseApi) {
        try {

            String responseStr = AESCipher.decrypt(responseApi.getEncrypt());

            FinalWithdrawPointsResponseModel responseModel = new Gson().fromJson(responseStr, FinalWithdrawPointsResponseModel.class);


            // Status "5" logs out and returns without calling the activity, so this is the one
            // reply path with no onScanAndPayResponse.
            if (responseModel.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }

            // Overwrites a static value that other requests also set, with null if the reply has
            // none.
            Ads_Constant.adFailUrl = responseModel.getAdFailUrl();

            // A null or empty token in the reply keeps the stored one.
            if (!Utils_Common.isStringNullOrEmpty(responseModel.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", responseModel.getUserToken());
            }

            ((ScanAndPayActivity) activity).onScanAndPayResponse(responseModel);


            // The event fires only after the activity callback returns. If that callback throws,
            // the catch below calls the activity again with null.
            if (!Utils_Common.isStringNullOrEmpty(responseModel.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(responseModel.getTigerInApp());
            }


        } catch (Exception e) {
            e.printStackTrace();
            Utils_Common.showAlert(activity, activity.getString(R.string.error), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
            ((ScanAndPayActivity) activity).onScanAndPayResponse(null);
        }
    }
}
