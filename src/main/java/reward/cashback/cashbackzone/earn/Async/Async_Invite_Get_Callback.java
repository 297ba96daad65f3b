/*
 * Handles the invite reply. onResponse hides the progress indicator, decrypts the encrypt field
 * and parses it into ResponseModel_Invite, even though the request itself was sent as plain text.
 * It then branches on the status: "5" logs out, "1" and "2" pass the model to the invite fragment
 * of MainActivity, and "0" shows the server message. Exceptions inside onResponse fall through to
 * onFailure.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_Invite;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

class Async_Invite_Get_Callback implements Callback<ResponseApi> {
    public final Async_Invite_Get request;
    public final Activity activity;

    public Async_Invite_Get_Callback(Async_Invite_Get request, Activity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
        // The body is null for a non-2xx reply. The dereference below then throws into the catch,
        // which ends as a failed call does, with the connectivity alert.
        ResponseApi responseApi = response.body();
        try {
            Utils_Common.hideProgress();
            Gson gson = new Gson();
            String json = AESCipher.decrypt(responseApi.getEncrypt());
            ResponseModel_Invite model = gson.fromJson(json, ResponseModel_Invite.class);
            Activity activity = request.activity;
            // Checked first, so a logout leaves the ad-fail URL and the stored token untouched. A
            // null status throws into the catch.
            if (model.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }
            // Assigned for every status other than "5", null included.
            Ads_Constant.adFailUrl = model.getAdFailUrl();
            // Unlike the puzzle save, only the token is refreshed here; earned points are not
            // stored.
            if (!Utils_Common.isStringNullOrEmpty(model.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", model.getUserToken());
            }
            if (model.getStatus().equals("1")) {
                // When the caller is not a MainActivity, a success does nothing visible, though
                // the token is still saved.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).inviteFragment.handleInvite(model);
                }
            } else if (model.getStatus().equals("0")) {
                // Only status "0" shows an alert. Status "2" goes to handleInvite like "1", and is
                // dropped when the caller is not a MainActivity.
                Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), model.getMessage(), false);
            } else if (model.getStatus().equals("2") && (activity instanceof MainActivity)) {
                ((MainActivity) activity).inviteFragment.handleInvite(model);
            }
            // Fired for every status other than "5", using the server value as the event name.
            if (!Utils_Common.isStringNullOrEmpty(model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Decryption, parse and handleInvite errors all end here and show the connectivity
            // alert.
            onFailure(call, e);
        }
    }

    @Override
    public void onFailure(Call<ResponseApi> call, Throwable t) {
        Utils_Common.hideProgress();
        // A canceled call ends quietly after the indicator is hidden.
        if (!call.isCanceled()) {
            Utils_Common.showAlert(this.activity, this.activity.getString(R.string.alert_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
        }
    }
}
