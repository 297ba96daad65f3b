/*
 * Runs one of two splash steps for MainSplash, chosen by mode: mode 0 shows the splash ad and any
 * other mode calls MainSplash.continueLaunch.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.os.Handler;

import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;

public final class MainSplashRunnable implements Runnable {
    // Selects which splash step this runnable performs
    public final int mode;
    public final MainSplash splash;

    public MainSplashRunnable(MainSplash mainSplash, int mode) {
        this.mode = mode;
        this.splash = mainSplash;
    }

    @Override
    public final void run() {
        MainSplash mainSplash = this.splash;
        switch (this.mode) {
            case 0:
                try {
                    Handler handler = mainSplash.handler;
                    // Passing null clears every pending callback and message on the splash
                    // handler, so nothing queued earlier fires after the ad is requested.
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    Ads_Constant.showSplashAd(mainSplash, new MainSplash.SplashAdListener(mainSplash));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                MainSplash.continueLaunch(mainSplash);
                return;
        }
    }
}
