/*
 * Click handler that only dismisses the dialog it was built with, leaving the fragment untouched.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.app.Dialog;
import android.view.View;

class Fragment_Home$27 implements View.OnClickListener {
    public final Dialog dialog;

    public Fragment_Home$27(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
