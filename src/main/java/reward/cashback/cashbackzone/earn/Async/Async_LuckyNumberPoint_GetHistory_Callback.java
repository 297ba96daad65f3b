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

/**
 * Handles a history page reply. It decrypts it into Model_PointHistory and passes it to the
 * history screen.
 */
class Async_LuckyNumberPoint_GetHistory_Callback implements Callback<ResponseApi> {
    public final Async_LuckyNumberPoint_GetHistory request;
    public final Activity activity;

    public Async_LuckyNumberPoint_GetHistory_Callback(Async_LuckyNumberPoint_GetHistory request, FragmentActivity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {

        // The body is null for a non-2xx reply. The decrypt step then throws into the catch, and
        // nothing is shown.
        ResponseApi welcome = response.body();
        try {
            Utils_Common.hideProgress();
            Gson gson = new Gson();
            String dr = AESCipher.decrypt(welcome.getEncrypt());
            Model_PointHistory welcome1 = gson.fromJson(dr, Model_PointHistory.class);
            Activity activity = request.activity;
            // Status "5" logs out and returns before any stored value is updated.
            if (welcome1.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }
            // This is overwritten on every reply that is not a logout, even with null.
            Ads_Constant.adFailUrl = welcome1.getAdFailUrl();
            if (!Utils_Common.isStringNullOrEmpty(welcome1.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", welcome1.getUserToken());
            }
            // A non-empty earningPoint replaces the stored EarnedPoints. An empty one keeps the
            // old balance.
            if (!Utils_Common.isStringNullOrEmpty(welcome1.getEarningPoint())) {
                Share_Prefrence.getInstance().saveString("EarnedPoints", welcome1.getEarningPoint());
            }
            // Statuses "1" and "2" both call showHistory with the type from the request. The host
            // is only typed as FragmentActivity, so a host that is not a LuckyDigitHistoryActivity
            // throws into the catch silently.
            if (welcome1.getStatus().equals("1")) {
                ((LuckyDigitHistoryActivity) activity).showHistory(request.type, welcome1);
            } else if (welcome1.getStatus().equals("0")) {
                Utils_Common.showAlert(activity, activity.getString(2132017307), welcome1.getMessage(), false);
            } else if (welcome1.getStatus().equals("2")) {
                ((LuckyDigitHistoryActivity) activity).showHistory(request.type, welcome1);
            }
            // This runs for every status except "5".
            if (!Utils_Common.isStringNullOrEmpty(welcome1.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(welcome1.getTigerInApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseApi> call, Throwable t) {
        Utils_Common.hideProgress();
        // A cancelled call stays silent. Other failures show the connectivity alert.
        if (!call.isCanceled()) {
            Utils_Common.showAlert(this.activity, this.activity.getString(2132017307), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
        }
    }
}
