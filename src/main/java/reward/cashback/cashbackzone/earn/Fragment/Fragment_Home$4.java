/*
 * Click handler that delegates to Utils_Common.handleActivityAction with the fragment's host
 * activity; the handler itself keeps no state beyond the fragment.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.view.View;

import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

class Fragment_Home$4 implements View.OnClickListener {
    public final Fragment_Home fragment;

    public Fragment_Home$4(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Utils_Common.handleActivityAction(this.fragment.getActivity());
    }
}
