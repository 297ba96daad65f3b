/*
 * Handles the reply to the withdrawal-type request that Async_WithdrawType_Get enqueues.
 * onResponse decrypts the payload into ResponseModel_WithdrawTypes and logs out on status "5". For
 * any other status it updates adFailUrl and the token, then passes the data to the screen or shows
 * the server message. onFailure hides the spinner and alerts unless the call was cancelled.
 * Retrofit calls it only for transport errors, because the catches in onResponse never forward to
 * it.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.TypeWithdrawActivity;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_WithdrawTypes;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

class Async_WithdrawType_Get$1 implements Callback<ResponseApi> {
   public final Async_WithdrawType_Get owner;
   public final Activity activity;

   public Async_WithdrawType_Get$1(Async_WithdrawType_Get owner, Activity activity) {
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public final void onFailure(Call<ResponseApi> call, Throwable th) {
      Utils_Common.hideProgress();
      // Reached only from Retrofit itself, so a malformed reply never shows this alert.
      if (!call.isCanceled()) {
         Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
      }

   }

   @Override
   public final void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
      ResponseApi responseApi = response.body();

      try {
         // The spinner is cleared first. A null body on a non-2xx reply, a failed decrypt or
         // parse, or a null status ends in a catch and is only printed.
         Utils_Common.hideProgress();
         // The payload arrives as AES-encrypted JSON
         ResponseModel_WithdrawTypes data = (new Gson()).fromJson(AESCipher.decrypt(responseApi.getEncrypt()), ResponseModel_WithdrawTypes.class);

         try {
            // Status "5" only logs out. Token, adFailUrl and the in-app event are left as they
            // were.
            if (data.getStatus().equals("5")) {
               Utils_Common.logout(activity);
            } else {
               // adFailUrl is a shared static field, replaced by this reply's value.
               Ads_Constant.adFailUrl = data.getAdFailUrl();
               if (!Utils_Common.isStringNullOrEmpty(data.getUserToken())) {
                  Share_Prefrence.getInstance().saveString("userToken", data.getUserToken());
               }

               // Only "1" passes the data to setWithdrawTypesData, and only for a
               // TypeWithdrawActivity host. "0" and "2" both show the server message.
               if (data.getStatus().equals("1")) {
                  if (activity instanceof TypeWithdrawActivity) {
                     ((TypeWithdrawActivity)activity).setWithdrawTypesData(data);
                  }
               } else if (data.getStatus().equals("0")) {
                  Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), data.getMessage(), false);
               } else if (data.getStatus().equals("2")) {
                  Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), data.getMessage(), false);
               }

               // Fires for every status other than "5" when the reply names an event.
               if (!Utils_Common.isStringNullOrEmpty(data.getTigerInApp())) {
                  FirebaseInAppMessaging.getInstance().triggerEvent(data.getTigerInApp());
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
