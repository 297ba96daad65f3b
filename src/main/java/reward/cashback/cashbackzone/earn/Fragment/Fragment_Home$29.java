/*
 * Dismiss listener that schedules the push prompt: 500 ms on the main looper, then 2000 ms more,
 * so the prompt comes about 2.5 seconds after dismissal.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

class Fragment_Home$29 implements DialogInterface.OnDismissListener {
    public final Fragment_Home fragment;

    public Fragment_Home$29(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        new Handler(Looper.getMainLooper()).postDelayed(new Fragment_Home$29$1(this), 500L);
    }
}
