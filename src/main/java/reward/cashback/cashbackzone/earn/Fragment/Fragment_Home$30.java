/*
 * Runnable that asks OneSignal to show its push notification permission prompt.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import com.onesignal.OneSignal;

class Fragment_Home$30 implements Runnable {
    public Fragment_Home$30() {
    }

    @Override
    public final void run() {
        OneSignal.promptForPushNotifications();
    }
}
