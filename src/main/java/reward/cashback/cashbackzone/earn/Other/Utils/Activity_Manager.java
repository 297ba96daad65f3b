package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import reward.cashback.cashbackzone.earn.Activity.MainSplash;

/**
 * Keeps the activity in front and shows the app-open ad when the app comes back to the
 * foreground. A screen that sends the user out on purpose (a quick task) clears showOpenAd
 * first, so that the return is not met with an ad.
 */
public class Activity_Manager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    public static boolean showOpenAd = true;
    private Activity currentActivity;

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_START) return;
        if (showOpenAd && currentActivity != null && !(currentActivity instanceof MainSplash)) {
            Ads_Constant.showSplashAd(currentActivity, null);
        }
        showOpenAd = true;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }
}
