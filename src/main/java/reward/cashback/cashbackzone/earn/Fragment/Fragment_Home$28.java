/*
 * Click handler for the home dialog's action button: it closes the dialog, then opens the screen
 * described by the home dialog data in the fragment's response.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.app.Dialog;
import android.view.View;

import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

class Fragment_Home$28 implements View.OnClickListener {
    public final Fragment_Home fragment;
    public final Dialog dialog;

    public Fragment_Home$28(Fragment_Home fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The home dialog's id goes in the fifth argument with null in the sixth, and its image is
        // passed last.
        Utils_Common.openScreen(this.fragment.getActivity(), this.fragment.response.getHomeDialog().getScreenNo(), this.fragment.response.getHomeDialog().getTitle(), this.fragment.response.getHomeDialog().getUrl(), this.fragment.response.getHomeDialog().getId(), null, this.fragment.response.getHomeDialog().getImage());
    }
}
