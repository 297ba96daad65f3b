package reward.cashback.cashbackzone.earn.Fragment;

import android.os.CountDownTimer;

/**
 * Ticks do nothing. When the given duration elapses, this sets the fragment's finished flag and
 * drops its timer reference.
 */
class Fragment_Home$25 extends CountDownTimer {
    public final Fragment_Home home;

    public Fragment_Home$25(Fragment_Home home, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.home = home;
    }

    @Override
    public final void onFinish() {
        Fragment_Home fragment_Home = this.home;
        fragment_Home.quickTaskCompleted = true;
        fragment_Home.countDownTimer.cancel();
        fragment_Home.countDownTimer = null;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
