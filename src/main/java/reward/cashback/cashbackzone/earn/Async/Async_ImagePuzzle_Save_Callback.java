/*
 * Handles the server reply to an image-puzzle save. onResponse hides the progress indicator,
 * decrypts the encrypt field with AESCipher and parses it with Gson into
 * ResponseModel_ImagePuzzle. It then acts on the status string: "5" logs out at once, "1" hands
 * the model to PlayGamePuzzleActivity.showPuzzle, and "0" and "2" show the server message. For
 * every status except "5", the token and earned points are stored whenever present. Any exception
 * inside onResponse is routed to onFailure, so both paths end with the same alert.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.PlayGamePuzzleActivity;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_ImagePuzzle;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

class Async_ImagePuzzle_Save_Callback implements Callback<ResponseApi> {
    /**
     * The request whose activity onResponse uses. It is the same object that
     * Async_ImagePuzzle_Save passes as activity here.
     */
    public final Async_ImagePuzzle_Save request;
    public final Activity activity;

    public Async_ImagePuzzle_Save_Callback(Async_ImagePuzzle_Save request, PlayGamePuzzleActivity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
        // body() is null for a non-2xx reply. Then getEncrypt below throws into the catch, which
        // ends as a failed call does, with the connectivity alert.
        ResponseApi responseApi = response.body();
        try {
            Utils_Common.hideProgress();
            Gson gson = new Gson();
            String json = AESCipher.decrypt(responseApi.getEncrypt());
            ResponseModel_ImagePuzzle model = gson.fromJson(json, ResponseModel_ImagePuzzle.class);
            Activity activity = request.activity;
            // A null status throws here and ends in onFailure. Status "5" returns before the
            // ad-fail URL, token or points are touched.
            if (model.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }
            // Assigned for every status except "5", even when the value is null.
            Ads_Constant.adFailUrl = model.getAdFailUrl();
            // An empty or missing token leaves the stored one unchanged.
            if (!Utils_Common.isStringNullOrEmpty(model.getUserToken())) {
                Share_Prefrence.getInstance().saveString("userToken", model.getUserToken());
            }
            if (!Utils_Common.isStringNullOrEmpty(model.getEarningPoint())) {
                Share_Prefrence.getInstance().saveString("EarnedPoints", model.getEarningPoint());
            }
            // The cast holds because request.activity was set from a PlayGamePuzzleActivity
            // parameter. A status other than 0, 1, 2 or 5 shows nothing, but the token and points
            // above are still stored.
            if (model.getStatus().equals("1")) {
                ((PlayGamePuzzleActivity) activity).showPuzzle(model);
            } else if (model.getStatus().equals("0")) {
                Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), model.getMessage(), false);
            } else if (model.getStatus().equals("2")) {
                Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), model.getMessage(), false);
            }
            // Runs for every status except "5". The server value is passed unchanged as the
            // Firebase In-App Messaging event name.
            if (!Utils_Common.isStringNullOrEmpty(model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed decryption or an unparsable reply also ends here, and gets the same
            // connectivity alert as a network failure.
            onFailure(call, e);
        }
    }

    @Override
    public void onFailure(Call<ResponseApi> call, Throwable t) {
        Utils_Common.hideProgress();
        // A canceled call closes the indicator silently. Any other failure shows the fixed
        // connectivity message through this.activity.
        if (!call.isCanceled()) {
            Utils_Common.showAlert(this.activity, this.activity.getString(R.string.alert_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
        }
    }
}
