/*
 * Dismiss listener that chains into the fragment's showHomeDialog once a dialog closes, so the
 * home dialog follows it.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.content.DialogInterface;

class Fragment_Home$9 implements DialogInterface.OnDismissListener {
    public final Fragment_Home fragment;

    public Fragment_Home$9(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.showHomeDialog();
    }
}
