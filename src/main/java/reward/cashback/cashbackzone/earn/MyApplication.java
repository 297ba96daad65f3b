package reward.cashback.cashbackzone.earn;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.multidex.MultiDex;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.playtimeads.PlaytimeAds;
import com.pubscale.sdkone.offerwall.OfferWall;
import com.pubscale.sdkone.offerwall.OfferWallConfig;
import com.pubscale.sdkone.offerwall.models.OfferWallInitListener;
import com.pubscale.sdkone.offerwall.models.errors.InitError;
import com.pubscale.sdkone.offerwall.models.errors.MissingConfigException;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import io.adjoe.sdk.Adjoe;
import io.adjump.adjump;

import reward.cashback.cashbackzone.earn.Other.Utils.Activity_Manager;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

/**
 * Runs app start-up and the setup of three offer-wall SDKs. onCreate sets the static instance and
 * registers one Activity_Manager as both an activity-lifecycle callback and a process-lifecycle
 * observer. It then subscribes to messaging topics, stores the app version and starts OneSignal.
 * The three init methods pass `instance` to the SDKs, so they must run after onCreate has set it.
 * A logged-in user uses the stored userId; guests get a generated id.
 */
public class MyApplication extends Application {
    /**
     * Stays null until onCreate finishes its early steps, and stays null in the Adjoe process
     * because onCreate returns before setting it.
     */
    public static MyApplication instance = null;
    public adjump adjumpClient;

    public final void initOfferWall() throws MissingConfigException {

        String userId;
        // The guest id is "GU_" plus a fresh value from getRandomNumber(1, 1000000). It is made on
        // every call and not saved, so a guest can get a different id each time.
        if (Share_Prefrence.getInstance().getBoolean("isLogin")) {
            userId = Share_Prefrence.getInstance().getString("userId");
        } else {
            userId = "GU_" + Utils_Common.getRandomNumber(1, 1000000);
        }

        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.offerwall_loader_background);
        Bitmap foregroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.offerwall_loader_foreground);

        OfferWallConfig config = new OfferWallConfig
                .Builder(instance, "YOUR_PUBSCALE_APP_ID")
                .setUniqueId(userId)
                .setLoaderBackgroundBitmap(backgroundBitmap)
                .setLoaderForegroundBitmap(foregroundBitmap)
                .setFullscreenEnabled(false)
                .build();

        try{
            // Any earlier offer wall is destroyed first so that init starts from scratch. An
            // exception here is only printed, and init still runs.
            OfferWall.destroy();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Both callbacks are empty, so a failed init is neither logged nor retried.
        OfferWall.init(config, new OfferWallInitListener() {
            @Override
            public void onInitSuccess() {

            }

            @Override
            public void onInitFailed(InitError error) {

            }
        });
    }

    public static void initPlaytimeAds() {

        PlaytimeAds.getInstance().destroy();

        // Guests are passed the fixed id "0" here, not the "GU_" id that the other two init
        // methods use.
        String userId = "0";
        if (Share_Prefrence.getInstance().getBoolean("isLogin")) {
            userId = Share_Prefrence.getInstance().getString("userId");
        }

        PlaytimeAds.getInstance().init(instance, "YOUR_PLAYTIME_APP_ID", userId, new com.playtimeads.listeners.OfferWallInitListener() {
            @Override
            public void onInitSuccess() {

            }

            @Override
            public void onInitFailed(String error) {

            }

            @Override
            public void onAlreadyInitializing() {

            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes in secondary dex files load during
        // start-up.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {

        Logger.d("SafeDK|SafeDK: App> Lreward/cashback/cashbackzone/earn/MyApplication;->onCreate()V");
        // The DexBridge hook runs before super.onCreate and before the Adjoe early return, so it
        // runs in every process.
        DexBridge.appClassOnCreateBefore(this);

        super.onCreate();

        // In the Adjoe process the rest is skipped: no instance, lifecycle tracking, topics or
        // OneSignal.
        if (Adjoe.isAdjoeProcess()) return;

        instance = this;

        Activity_Manager activityManager = new Activity_Manager();

        registerActivityLifecycleCallbacks(activityManager);

        // The same object gets both per-activity events and app-wide foreground/background events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(activityManager);

        FirebaseMessaging.getInstance().subscribeToTopic("global");
        try {
            // For versionName "1.2" the topic is "globalV1.2". If NameNotFoundException is thrown,
            // only "global" is subscribed and AppVersion is not saved.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            FirebaseMessaging.getInstance().subscribeToTopic("globalV" + version);

            Share_Prefrence.getInstance().saveString("AppVersion", version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Logcat output is verbose, and no on-screen log alerts are shown.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

    }

    public final void initAdjump() {

        String userId;
        if (Share_Prefrence.getInstance().getBoolean("isLogin")) {
            userId = Share_Prefrence.getInstance().getString("userId");
        } else {
            userId = "GU_" + Utils_Common.getRandomNumber(1, 1000000);
        }

        // The client is kept in a field so it can be used after initialisation; a later call
        // replaces it.
        adjumpClient = new adjump(instance, userId);
        adjumpClient.initialize(new adjump.InitialisationListener() {
            @Override
            public void onInitialisationSuccess() {

            }

            @Override
            public void onInitialisationError(Exception exception) {

            }
        });
    }
}
