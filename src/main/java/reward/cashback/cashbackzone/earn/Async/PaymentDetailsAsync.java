/*
 * Fetches the details of one scan-and-pay payment for ScanAndPayDetailsActivity when constructed.
 * A JSON body of the payment id, stored session values and device details is sent as plain text
 * through Retrofit, and the reply is decrypted and parsed into Model_PointHistory. Status "5" logs
 * out; otherwise the token and ad-fail URL are refreshed. Status "1" delivers the model, and any
 * other status shows the server's message. A progress indicator is shown for the length of the
 * request.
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

import reward.cashback.cashbackzone.earn.Activity.ScanAndPayDetailsActivity;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class PaymentDetailsAsync {

    /**
     * Held so the callbacks, which run after the constructor returns, can reach the calling
     * screen.
     */
    public final Activity activity;

    public PaymentDetailsAsync(final Activity activity, String id) {
        this.activity = activity;
        try {
            Utils_Common.showProgress(activity);

            JSONObject jsonObject = new JSONObject();
            // Keys are opaque fixed strings; the values, in order, are the given id, user ID,
            // token, ad ID, device model, OS release, app version, total and today open counts,
            // and device ID.
            jsonObject.put("SADAS435FG", id);
            jsonObject.put("SDF4DFGHDF", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("SDFSDF", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("T7HS87HSGA", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("LS8HS6GAAF", Build.MODEL);
            jsonObject.put("LJKSDF", Build.VERSION.RELEASE);
            jsonObject.put("SBVYSBTAA", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("K8JS6GSFVA", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("J87JS8SG", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonObject.put("EDRFTG", Utils_Common.getDeviceId(activity));

            Api_Interface apiInterface = ApiClient.getRetrofit().create(Api_Interface.class);

            // Only the reply is decrypted; the request string is passed as built.
            apiInterface.paymentDetails(jsonObject.toString()).enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                    ResponseApi responseApi = response.body();
                    try {

                        // Hidden before parsing, so an error caught below does not leave the
                        // spinner up.
                        Utils_Common.hideProgress();
                        // A null body or a decrypt or Gson error throws here and is only printed,
                        // so the user gets no alert.
                        Model_PointHistory responsedata = new Gson().fromJson(AESCipher.decrypt(responseApi.getEncrypt()),Model_PointHistory.class);
                        // Status "5" logs the user out and skips the token update and delivery.
                        if (responsedata.getStatus().equals("5")) {
                            Utils_Common.logout(activity);
                        } else {
                            try {
                                Ads_Constant.adFailUrl = responsedata.getAdFailUrl();
                                // The stored token changes only when the reply carries a non-empty
                                // one.
                                if (!Utils_Common.isStringNullOrEmpty(responsedata.getUserToken()))
                                    Share_Prefrence.getInstance().saveString("userToken", responsedata.getUserToken());
                                if (responsedata.getStatus().equals("1")) {
                                    // The instanceof check lets other activities start this
                                    // request without a cast failure; they simply receive nothing.
                                    if (activity instanceof ScanAndPayDetailsActivity) {
                                        ((ScanAndPayDetailsActivity) activity).setPaymentDetails(responsedata);
                                    }
                                } else {
                                    // Every status besides "1" and "5" shows the server message as
                                    // an error.
                                    Utils_Common.showAlert(activity, activity.getString(R.string.error), responsedata.getMessage(), false);
                                }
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
                    }
                }

                @Override
                public void onFailure(Call<ResponseApi> call, Throwable t) {

                    Utils_Common.hideProgress();
                    // Cancelled calls end quietly; other failures, such as a timeout, show the
                    // alert.
                    if (call.isCanceled()) {

                    } else {
                        Utils_Common.showAlert(activity, activity.getString(R.string.failednetwork), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);

                    }
                }
            });
        } catch (Exception e) {
            // Covers failures before the call is queued, when no callback will hide the progress.
            Utils_Common.hideProgress();
            e.printStackTrace();
        }
    }
}
