/*
 * Starts the app by sending a request for the home data and, beside it, posting a 15-second
 * fallback on a main-thread handler. The request body is JSON holding the stored user id, token
 * and app version plus the device id, and AESCipher encrypts it into one string. The reply's
 * encrypt field is decrypted and parsed into ModelResponse. A finished call, successful or failed,
 * posts MainSplashRunnable with code 0, and the fallback posts it with code 1. continueLaunch,
 * which the splash ad's end also calls, then chooses between the sign-in screen and the main
 * screen.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Models.ResponseApi;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * The launcher: loads the home data, shows the splash ad, then opens sign-in or the main screen.
 */
public class MainSplash extends AppCompatActivity {
    /**
     * Main-looper handler that the fallback and both reply callbacks post to, so their runnables
     * run on the UI thread.
     */
    public Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Created before loadHomeData sends the request, because the request's callbacks post to
        // this handler.
        handler = new Handler(Looper.getMainLooper());
        // Without an answer in time the launch goes on without the splash ad.
        handler.postDelayed(new MainSplashRunnable(this, 1), 15000);
        loadHomeData();
    }

    private void loadHomeData() {
        try {
            JSONObject json = new JSONObject();
            json.put("userId", Share_Prefrence.getInstance().getString("userId"));
            json.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            json.put("device_id", Utils_Common.getDeviceId(this));
            json.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            Api_Interface api = ApiClient.getRetrofit().create(Api_Interface.class);
            // Retrofit runs the call asynchronously and, on Android, delivers onResponse and
            // onFailure on the main thread.
            api.getHomeData(AESCipher.encrypt(json.toString())).enqueue(new Callback<ResponseApi>() {
                @Override
                public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                    try {
                        // A null body, as on an HTTP error, throws here. The catch below swallows
                        // it, and the post at the end still runs.
                        String home = AESCipher.decrypt(response.body().getEncrypt());
                        ModelResponse model = new Gson().fromJson(home, ModelResponse.class);
                        // Status "5" logs out and returns before the post at the end. From this
                        // reply nothing moves the launch on, and only the 15-second runnable is
                        // still pending.
                        if ("5".equals(model.getStatus())) {
                            Utils_Common.logout(MainSplash.this);
                            return;
                        }
                        // Set for every parsed reply except status "5", whether the reply
                        // succeeded or not.
                        Ads_Constant.adFailUrl = model.getAdFailUrl();
                        // Only status "1" caches the decrypted JSON as HomeData, which
                        // ScanAndPayActivity parses later. A token or point balance replaces the
                        // stored one only when it is non-empty, so a blank field keeps the old
                        // value.
                        if ("1".equals(model.getStatus())) {
                            Share_Prefrence.getInstance().saveString("HomeData", home);
                            if (!Utils_Common.isStringNullOrEmpty(model.getUserToken())) {
                                Share_Prefrence.getInstance().saveString("userToken", model.getUserToken());
                            }
                            if (!Utils_Common.isStringNullOrEmpty(model.getEarningPoint())) {
                                Share_Prefrence.getInstance().saveString("EarnedPoints", model.getEarningPoint());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handler.post(new MainSplashRunnable(MainSplash.this, 0));
                }

                @Override
                public void onFailure(Call<ResponseApi> call, Throwable t) {
                    handler.post(new MainSplashRunnable(MainSplash.this, 0));
                }
            });
        } catch (Exception e) {
            // A failure while building or sending the request posts nothing, so only the 15-second
            // runnable is left to move on.
            e.printStackTrace();
        }
    }

    /**
     * If this is called more than once, finish() has already made isFinishing() true, so later
     * calls return without opening a second screen. Example: isLogin false and isSkippedLogin true
     * opens MainActivity, while both false opens LoginActivity.
     */
    public static void continueLaunch(MainSplash splash) {
        if (splash.isFinishing()) return;
        boolean signedIn = Share_Prefrence.getInstance().getBoolean("isLogin") || Share_Prefrence.getInstance().getBoolean("isSkippedLogin");
        splash.startActivity(new Intent(splash, signedIn ? MainActivity.class : LoginActivity.class));
        splash.finish();
    }

    // The launch goes on once the splash ad has ended.
    public static class SplashAdListener implements Ads_Constant.AdHandler {
        private final MainSplash splash;

        public SplashAdListener(MainSplash splash) {
            this.splash = splash;
        }

        /**
         * Loading and showing need no action here; only onEnd moves the launch on.
         */
        @Override
        public void onLoadSuccess() {
        }

        @Override
        public void onEnd() {
            continueLaunch(splash);
        }

        @Override
        public void onShowAd() {
        }
    }
}
