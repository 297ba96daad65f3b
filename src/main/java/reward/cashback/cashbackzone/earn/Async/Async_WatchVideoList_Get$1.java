/*
 * Handles the reply to the watch-video list request that Async_WatchVideoList_Get enqueues.
 * Retrofit calls onResponse or onFailure once, after the call ends. onResponse decrypts the
 * payload into Model_WatchVideo and branches on its status string. onFailure hides the spinner and
 * shows a generic alert, and the outer catch in onResponse also leads there. Any reply whose
 * status is not "5" also sets the shared adFailUrl, may replace the stored user token and may fire
 * an in-app messaging event.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.VideoListActivity;
import reward.cashback.cashbackzone.earn.Models.Model_WatchVideo;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

class Async_WatchVideoList_Get$1 implements Callback<ResponseApi> {
   public final Async_WatchVideoList_Get owner;
   public final Activity activity;

   public Async_WatchVideoList_Get$1(Async_WatchVideoList_Get owner, Activity activity) {
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public final void onFailure(Call<ResponseApi> call, Throwable th) {
      Utils_Common.hideProgress();
      // A cancelled call ends quietly, with only the spinner hidden. Any other failure, including
      // one passed on from onResponse, shows the fixed timeout alert.
      if (!call.isCanceled()) {
         Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
      }

   }

   @Override
   public final void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
      ResponseApi responseApi = response.body();

      try {
         // The spinner is cleared before decoding. So a null body (Retrofit gives null on non-2xx
         // replies), a bad payload or a null status ends in the outer catch, as a failed call.
         Utils_Common.hideProgress();
         // The payload arrives as AES-encrypted JSON
         Model_WatchVideo model_watchVideo = (new Gson()).fromJson(AESCipher.decrypt(responseApi.getEncrypt()), Model_WatchVideo.class);
         // This test sits outside the inner try, so a null status throws into the outer catch and
         // reaches onFailure instead of being swallowed.
         boolean statusFive = model_watchVideo.getStatus().equals("5");

         try {
            // Status "5" goes only to Utils_Common.logout. adFailUrl, the stored token and the in-app
            // event are left untouched.
            if (statusFive) {
               Utils_Common.logout(activity);
            } else {
               // adFailUrl is a shared static field, overwritten with whatever this reply carries.
               Ads_Constant.adFailUrl = model_watchVideo.getAdFailUrl();
               // A missing or empty token keeps the stored one, so only a fresh token replaces it.
               if (!Utils_Common.isStringNullOrEmpty(model_watchVideo.getUserToken())) {
                  Share_Prefrence.getInstance().saveString("userToken", model_watchVideo.getUserToken());
               }

               // Statuses "1" and "2" both pass the model to showVideoList, but only when the host
               // is a VideoListActivity. "0" shows the server message, and any other status
               // changes nothing on screen.
               if (model_watchVideo.getStatus().equals("1")) {
                  if (activity instanceof VideoListActivity) {
                     ((VideoListActivity)activity).showVideoList(model_watchVideo);
                  }
               } else if (model_watchVideo.getStatus().equals("0")) {
                  Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), model_watchVideo.getMessage(), false);
               } else if (model_watchVideo.getStatus().equals("2") && activity instanceof VideoListActivity) {
                  ((VideoListActivity)activity).showVideoList(model_watchVideo);
               }

               // This runs after the status branch for every status other than "5", unknown ones
               // included.
               if (!Utils_Common.isStringNullOrEmpty(model_watchVideo.getTigerInApp())) {
                  FirebaseInAppMessaging.getInstance().triggerEvent(model_watchVideo.getTigerInApp());
               }
            }
         } catch (Exception e) {
            // Errors after decoding, such as one thrown inside showVideoList, are only printed,
            // and no alert appears.
            e.printStackTrace();
         }
      } catch (Exception e) {
         e.printStackTrace();
         this.onFailure(call, e);
      }

   }
}
