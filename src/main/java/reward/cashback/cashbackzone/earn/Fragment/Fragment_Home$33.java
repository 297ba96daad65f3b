/*
 * Click handler whose only action is dismissing the dialog given at construction.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.app.Dialog;
import android.view.View;

class Fragment_Home$33 implements View.OnClickListener {
    public Fragment_Home$33(Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
