/*
 * Handles a lucky-number history reply. onResponse hides the progress indicator, then decrypts and
 * parses the encrypt field into Model_PointHistory, and stores a refreshed token and earned points
 * when present. For status "1" or "2" it passes the model, with the original request type, to
 * LuckyDigitHistoryActivity.showHistory. Status "0" shows the server message and "5" logs out.
 * Unlike the other callbacks here, an exception in onResponse is only printed and does not reach
 * onFailure.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.LuckyDigitHistoryActivity;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

class Async_LuckyNumberPoint_GetHistory_Callback implements Callback<ResponseApi> {
    /**
     * The source of both the activity and the page type for this reply.
     */
    public final Async_LuckyNumberPoint_GetHistory request;
    public final Activity activity;

    public Async_LuckyNumberPoint_GetHistory_Callback(Async_LuckyNumberPoint_GetHistory request, FragmentActivity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {

        // A null body from a non-2xx reply makes getEncrypt throw below. The catch only prints it,
        // so the indicator closes with no message.
        ResponseApi responseApi = response.body();
        try {
            Utils_Common.hideProgress();
            Gson gson = new Gson();
            String json = AESCipher.decrypt(responseApi.getEncrypt());
            Model_PointHistory model = gson.fromJson(json, Model_PointHistory.class);
            Activity activity = request.activity;
            // Returns before anything is stored. A null status throws into the catch.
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
            // The cast succeeds only when the caller is a LuckyDigitHistoryActivity; otherwise a
            // ClassCastException lands in the catch. Status "2" also reaches showHistory.
            if (model.getStatus().equals("1")) {
                ((LuckyDigitHistoryActivity) activity).showHistory(request.type, model);
            } else if (model.getStatus().equals("0")) {
                Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), model.getMessage(), false);
            } else if (model.getStatus().equals("2")) {
                ((LuckyDigitHistoryActivity) activity).showHistory(request.type, model);
            }
            // Runs for every status except "5".
            if (!Utils_Common.isStringNullOrEmpty(model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
            }
        } catch (Exception e) {
            // Decryption, parse and cast errors leave the screen as it was, with the indicator
            // hidden and no alert.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseApi> call, Throwable t) {
        Utils_Common.hideProgress();
        // Only failures reported by Retrofit itself reach this alert; a canceled call closes
        // quietly.
        if (!call.isCanceled()) {
            Utils_Common.showAlert(this.activity, this.activity.getString(R.string.alert_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
        }
    }
}
