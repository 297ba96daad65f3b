/*
 * Handles the reply to the watched-video save request that Async_WatchVideoList_Save enqueues.
 * onResponse decrypts the payload into Model_WatchVideo and logs out on status "5". For any other
 * status it stores the new token and earned points, then calls onVideoSaved on "1" or shows the
 * server message on "0" and "2". onFailure hides the spinner and shows a generic alert unless the
 * call was cancelled, and the outer catch in onResponse also leads there.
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

class Async_WatchVideoList_Save$1 implements Callback<ResponseApi> {
   public final Async_WatchVideoList_Save owner;
   public final Activity activity;

   /**
    * The activity can only come in as a VideoListActivity, so the instanceof check below holds
    * whenever a non-null activity was passed.
    */
   public Async_WatchVideoList_Save$1(Async_WatchVideoList_Save owner, VideoListActivity videoListActivity) {
      this.owner = owner;
      this.activity = videoListActivity;
   }

   @Override
   public final void onFailure(Call<ResponseApi> call, Throwable th) {
      Utils_Common.hideProgress();
      // Cancelled calls get no alert. A bad reply forwarded from onResponse is not cancelled, so
      // it shows the timeout text.
      if (!call.isCanceled()) {
         Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
      }

   }

   @Override
   public final void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
      ResponseApi responseApi = response.body();

      try {
         // The spinner is cleared before decoding. A null body on a non-2xx reply, a payload that
         // won't decrypt or parse, or a null status ends in the outer catch, as a failed call.
         Utils_Common.hideProgress();
         // The payload arrives as AES-encrypted JSON
         Model_WatchVideo model_watchVideo = (new Gson()).fromJson(AESCipher.decrypt(responseApi.getEncrypt()), Model_WatchVideo.class);
         // Checked outside the inner try, so a null status reaches onFailure through the outer
         // catch.
         boolean statusFive = model_watchVideo.getStatus().equals("5");

         try {
            if (statusFive) {
               Utils_Common.logout(activity);
            } else {
               Ads_Constant.adFailUrl = model_watchVideo.getAdFailUrl();
               if (!Utils_Common.isStringNullOrEmpty(model_watchVideo.getUserToken())) {
                  Share_Prefrence.getInstance().saveString("userToken", model_watchVideo.getUserToken());
               }
               // The points string from the server is stored before the status branch. So the
               // balance is also updated on "0" and "2" when the reply carries a value.
               if (!Utils_Common.isStringNullOrEmpty(model_watchVideo.getEarningPoint())) {
                  Share_Prefrence.getInstance().saveString("EarnedPoints", model_watchVideo.getEarningPoint());
               }

               if (model_watchVideo.getStatus().equals("1")) {
                  if (activity instanceof VideoListActivity) {
                     ((VideoListActivity)activity).onVideoSaved(model_watchVideo);
                  }
               } else if (model_watchVideo.getStatus().equals("0")) {
                  Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), model_watchVideo.getMessage(), false);
               } else if (model_watchVideo.getStatus().equals("2")) {
                  Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), model_watchVideo.getMessage(), false);
               }

               if (!Utils_Common.isStringNullOrEmpty(model_watchVideo.getTigerInApp())) {
                  FirebaseInAppMessaging.getInstance().triggerEvent(model_watchVideo.getTigerInApp());
               }
            }
         } catch (Exception e) {
            // A throw from onVideoSaved or the alert is only printed, because the spinner is
            // already gone.
            e.printStackTrace();
         }
      } catch (Exception e) {
         e.printStackTrace();
         this.onFailure(call, e);
      }

   }
}
