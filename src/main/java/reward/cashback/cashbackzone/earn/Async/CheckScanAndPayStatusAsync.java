/*
 * Asks the server for the status of a scan-and-pay payment identified by paymentID. The body uses
 * opaque keys for the payment ID, stored session values and device details, and is encrypted and
 * queued through Retrofit without any progress indicator. The reply is decrypted into
 * FinalWithdrawPointsResponseModel. Status "5" logs out; otherwise the token, earned points and
 * ad-fail URL are refreshed and the model goes to the calling ScanAndPayActivity. Parse errors are
 * routed into the same alert as network errors.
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

public class CheckScanAndPayStatusAsync {
    public final Activity activity;
    /**
     * paymentID is sent as given; the constructor starts the call and returns before any result.
     */
    public CheckScanAndPayStatusAsync(Activity activity, String paymentID) {
        this.activity = activity;
        try {
            JSONObject parameters = new JSONObject();
            // Only the values are readable here: payment ID, user ID, token, ad ID, device model,
            // OS release, app version, the two open counters and device ID, in that order.
            parameters.put("TREDCV", paymentID);
            parameters.put("THBNJK", Share_Prefrence.getInstance().getString("userId"));
            parameters.put("LKJTGYU", Share_Prefrence.getInstance().getString("userToken"));
            parameters.put("ASDWE12S", Share_Prefrence.getInstance().getString("AdID"));
            parameters.put("BNMBYHBT", Build.MODEL);
            parameters.put("WERET", Build.VERSION.RELEASE);
            parameters.put("FNCMYO", Share_Prefrence.getInstance().getString("AppVersion"));
            parameters.put("ASAWADS", Share_Prefrence.getInstance().getInt("totalOpen"));
            parameters.put("EDGDF", Share_Prefrence.getInstance().getInt("todayOpen"));
            parameters.put("SXDCERGT", Utils_Common.getDeviceId(activity));

            Api_Interface apiInterface = ApiClient.getRetrofit().create(Api_Interface.class);


            apiInterface.getPaymentStatus(AESCipher.encrypt(parameters.toString())).enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                    ResponseApi responseApi = response.body();
                    try {
                        // A null body or a decrypt or Gson error throws here and is passed on to
                        // onFailure below.
                        FinalWithdrawPointsResponseModel responsedata = new Gson().fromJson(AESCipher.decrypt(responseApi.getEncrypt()),FinalWithdrawPointsResponseModel.class);
                        if (responsedata.getStatus().equals("5")) {
                            Utils_Common.logout(activity);
                        } else {
                            try {
                                Ads_Constant.adFailUrl = responsedata.getAdFailUrl();
                                if (!Utils_Common.isStringNullOrEmpty(responsedata.getUserToken()))
                                    Share_Prefrence.getInstance().saveString("userToken", responsedata.getUserToken());
                                // EarnedPoints is updated only when the reply has a non-empty
                                // value, and this happens before the activity receives the model.
                                if (!Utils_Common.isStringNullOrEmpty(responsedata.getEarningPoint()))
                                    Share_Prefrence.getInstance().saveString("EarnedPoints", responsedata.getEarningPoint());

                                ((ScanAndPayActivity) activity).setPaymentStatus(responsedata);
                                // If the activity is not a ScanAndPayActivity, the cast above
                                // throws and this event is skipped.
                                if (!Utils_Common.isStringNullOrEmpty(responsedata.getTigerInApp()))
                                {
                                    FirebaseInAppMessaging.getInstance().triggerEvent(responsedata.getTigerInApp());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Calling onFailure directly reuses the network alert for a bad reply; the
                        // call is not cancelled, so the alert is shown.
                        onFailure(call, e);
                    }
                }

                @Override
                public void onFailure(Call<ResponseApi> call, Throwable t) {

                    // Cancelled calls show nothing; this request has no progress indicator to
                    // hide.
                    if (call.isCanceled()) {

                    } else {
                        Utils_Common.showAlert(activity, activity.getString(R.string.failednetwork), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);

                    }
                }
            });
        } catch (Exception e) {
            // Reached if the body cannot be built or encrypted; the call is never queued and the
            // user sees nothing.
            e.printStackTrace();
        }
    }
}
