/*
 * Click handler that forwards to the host activity's home action; the host must be a MainActivity,
 * or the cast throws a ClassCastException.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.view.View;

import reward.cashback.cashbackzone.earn.Activity.MainActivity;

class Fragment_Home$3 implements View.OnClickListener {
    public final Fragment_Home fragment;

    public Fragment_Home$3(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((MainActivity) this.fragment.getActivity()).handleHomeAction();
    }
}
