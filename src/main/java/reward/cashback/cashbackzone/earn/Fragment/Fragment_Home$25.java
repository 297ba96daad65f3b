/*
 * Counts down the given time in one-second ticks that do nothing; on finish it marks the home
 * fragment's quick task completed, then cancels and clears the fragment's timer.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.os.CountDownTimer;

class Fragment_Home$25 extends CountDownTimer {
    public final Fragment_Home home;

    public Fragment_Home$25(Fragment_Home home, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.home = home;
    }

    @Override
    public final void onFinish() {
        this.home.quickTaskCompleted = true;
        this.home.countDownTimer.cancel();
        this.home.countDownTimer = null;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
