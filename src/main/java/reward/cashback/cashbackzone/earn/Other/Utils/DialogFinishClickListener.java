/*
 * Click handler that always dismisses its dialog and, when asked at construction, also finishes
 * the host activity.
 */
package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DialogFinishClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    public final boolean shouldFinish;
    public final Activity activity;

    public DialogFinishClickListener(Dialog dialog, boolean shouldFinish, Activity activity, int type) {
        this.type = type;
        this.dialog = dialog;
        this.shouldFinish = shouldFinish;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // The isFinishing check skips a second finish call when the activity is already closing.
        if (shouldFinish && !activity.isFinishing()) activity.finish();
    }
}
