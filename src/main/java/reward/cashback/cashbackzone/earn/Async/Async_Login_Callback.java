/*
 * Turns the sign-in reply into a stored session. onResponse hides the progress indicator, decrypts
 * the encrypt field and parses it into ResponseModel_Login. On status "1" it writes the user
 * details, id, token, login flag and earned points to Share_Prefrence. It then starts the offer
 * SDKs that the cached home data enables, opens MainActivity and finishes the login task. Status
 * "0" and "2" show the server message, and "5" logs out. Any exception in onResponse goes to
 * onFailure, which shows the connectivity alert unless the call was canceled.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.LoginActivity;
import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_Login;
import reward.cashback.cashbackzone.earn.MyApplication;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

class Async_Login_Callback implements Callback<ResponseApi> {
    public final Async_Login request;
    public final Activity activity;

    public Async_Login_Callback(Async_Login request, LoginActivity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
        // body() is null for a non-2xx reply. The decrypt step then throws into the outer catch,
        // which ends as a failed call does, with the connectivity alert.
        ResponseApi responseApi = response.body();
        try {
            Utils_Common.hideProgress();
            Gson gson = new Gson();
            String json = AESCipher.decrypt(responseApi.getEncrypt());

            ResponseModel_Login model = gson.fromJson(json, ResponseModel_Login.class);
            Activity activity = request.activity;
            // Checked before anything is stored. A null status throws into the outer catch.
            if (model.getStatus().equals("5")) {
                Utils_Common.logout(activity);
                return;
            }
            // Assigned for every status except "5".
            Ads_Constant.adFailUrl = model.getAdFailUrl();
            if (model.getStatus().equals("1")) {
                // The whole user-details object is kept as JSON under Details_User, alongside the
                // separate copies of id, token and points below.
                Share_Prefrence.getInstance().saveString("Details_User", gson.toJson(model.getUserDetails()));
                // Only status "1" replaces userId and userToken; there is no top-level token
                // refresh as in the other replies.
                Share_Prefrence.getInstance().saveString("userId", model.getUserDetails().getUserId());
                Share_Prefrence.getInstance().saveString("userToken", model.getUserDetails().getUserToken());
                // Written together with the id and token, so all session values are saved before
                // MainActivity is started.
                Share_Prefrence.getInstance().saveBoolean("isLogin", true);
                Share_Prefrence.getInstance().saveString("EarnedPoints", model.getUserDetails().getEarningPoint());
                // The isFromLogin extra is set to true on the MainActivity intent.
                Intent intent = new Intent(activity, MainActivity.class).putExtra("isFromLogin", true);
                try {
                    // HomeData is read back from Share_Prefrence. If it is missing, model_home is
                    // null, and the getter below throws into the inner catch, so all three SDK
                    // starts are skipped.
                    ModelResponse model_home = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
                    // matches("1") requires the whole string to be exactly "1", so "11" or " 1"
                    // skip the start. Each flag is checked on its own, so any mix of the three
                    // SDKs can start.
                    if (!Utils_Common.isStringNullOrEmpty(model_home.getIsShowPubScale()) && model_home.getIsShowPubScale().matches("1")) {
                        ((MyApplication) activity.getApplication()).initOfferWall();
                    }
                    if (!Utils_Common.isStringNullOrEmpty(model_home.getIsShowAdjump()) && model_home.getIsShowAdjump().matches("1")) {
                        ((MyApplication) activity.getApplication()).initAdjump();
                    }
                    if (!Utils_Common.isStringNullOrEmpty(model_home.getIsShowPlaytimeSDK()) && model_home.getIsShowPlaytimeSDK().matches("1")) {
                        ((MyApplication) activity.getApplication()).initPlaytimeAds();
                    }
                } catch (Exception e) {
                    // Kept separate from the outer catch, so a home-data or SDK start failure
                    // never blocks navigation to MainActivity.
                    e.printStackTrace();
                }
                activity.startActivity(intent);
                // finishAffinity closes this activity and those below it in the same task, so
                // pressing back in MainActivity does not return to sign-in.
                activity.finishAffinity();
            } else if (model.getStatus().equals("0")) {
                // Status "0" and "2" show the same alert and leave the user on the login screen.
                // Any other status does nothing.
                Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), model.getMessage(), false);
            } else if (model.getStatus().equals("2")) {
                Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), model.getMessage(), false);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // Reached for a null body, a failed decryption or parse, or a null user-details object
            // on success. The alert then uses this.activity.
            onFailure(call, e2);
        }
    }

    @Override
    public void onFailure(Call<ResponseApi> call, Throwable t) {
        Utils_Common.hideProgress();
        // A canceled call hides the indicator without an alert.
        if (!call.isCanceled()) {
            Utils_Common.showAlert(this.activity, this.activity.getString(R.string.alert_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
        }
    }
}
