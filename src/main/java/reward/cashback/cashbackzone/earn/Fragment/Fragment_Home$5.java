/*
 * Click handler that opens screen number 46 through Utils_Common.openScreen with the fragment's
 * activity and empty strings for every other field.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.view.View;

import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

class Fragment_Home$5 implements View.OnClickListener {
    public final Fragment_Home fragment;

    public Fragment_Home$5(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Utils_Common.openScreen(this.fragment.getActivity(), "46", "", "", "", "", "");
    }
}
