/*
 * Click handler for the task balance dialog's action: it dismisses the dialog, then opens the
 * screen described by the task balance data in the fragment's response.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.app.Dialog;
import android.view.View;

import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

class Fragment_Home$34 implements View.OnClickListener {
    public final Fragment_Home fragment;
    public final Dialog dialog;

    public Fragment_Home$34(Fragment_Home fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Unlike the home dialog handler, null is the fifth argument and the task balance id the
        // sixth, with its icon passed last.
        Utils_Common.openScreen(this.fragment.getActivity(), this.fragment.response.getTaskBalance().getScreenNo(), this.fragment.response.getTaskBalance().getTitle(), this.fragment.response.getTaskBalance().getUrl(), null, this.fragment.response.getTaskBalance().getId(), this.fragment.response.getTaskBalance().getIcon());
    }
}
