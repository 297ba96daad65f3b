/*
 * Handles the reply to the withdraw-type list request that Async_WithdrawTypeList_Get enqueues.
 * onResponse decrypts the payload into ResponseModel_WithdrawTypeList and logs out on status "5".
 * For any other status it updates adFailUrl and the token, then hands the data to the screen or
 * shows the server message. onFailure hides the spinner and alerts unless the call was cancelled,
 * and the outer catch in onResponse also leads there.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Activity.TypesListWithdrawActivity;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_WithdrawTypeList;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

class Async_WithdrawTypeList_Get$1 implements Callback<ResponseApi> {
   public final Async_WithdrawTypeList_Get owner;
   public final Activity activity;

   public Async_WithdrawTypeList_Get$1(Async_WithdrawTypeList_Get owner, Activity activity) {
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public final void onFailure(Call<ResponseApi> call, Throwable th) {
      Utils_Common.hideProgress();
      // A cancelled call hides the spinner without an alert.
      if (!call.isCanceled()) {
         Utils_Common.showAlert(activity, activity.getString(R.string.alert_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.", false);
      }

   }

   @Override
   public final void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
      ResponseApi responseApi = response.body();

      try {
         // The spinner is cleared before decoding. A null body on a non-2xx reply, a failed
         // decrypt or parse, or a null status lands in the outer catch, as a failed call.
         Utils_Common.hideProgress();
         // The payload arrives as AES-encrypted JSON
         ResponseModel_WithdrawTypeList data = (new Gson()).fromJson(AESCipher.decrypt(responseApi.getEncrypt()), ResponseModel_WithdrawTypeList.class);
         // Evaluated before the inner try, so a null status is handled as a failed call, not just
         // printed.
         boolean statusFive = data.getStatus().equals("5");

         try {
            if (statusFive) {
               Utils_Common.logout(activity);
            } else {
               // adFailUrl is a shared static field, replaced by this reply's value.
               Ads_Constant.adFailUrl = data.getAdFailUrl();
               if (!Utils_Common.isStringNullOrEmpty(data.getUserToken())) {
                  Share_Prefrence.getInstance().saveString("userToken", data.getUserToken());
               }

               // Only "1" passes the data to setWithdrawTypeListData, and only for a
               // TypesListWithdrawActivity host. "0" and "2" both show the server message.
               if (data.getStatus().equals("1")) {
                  if (activity instanceof TypesListWithdrawActivity) {
                     ((TypesListWithdrawActivity)activity).setWithdrawTypeListData(data);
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
         // Routing through onFailure means a bad reply shows the same generic alert as a network
         // failure.
         this.onFailure(call, e);
      }

   }
}
