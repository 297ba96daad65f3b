/*
 * Runnable run after the fragment's dialog closes; it waits a further two seconds before asking
 * for push notification permission.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.os.Handler;

class Fragment_Home$29$1 implements Runnable {
    public final Fragment_Home$29 owner;

    public Fragment_Home$29$1(Fragment_Home$29 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        new Handler().postDelayed(new Fragment_Home$30(), 2000L);
    }
}
