/*
 * A dialog dismiss listener with an empty callback, so dismissal runs no code.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.content.DialogInterface;

class WordSortingGameActivity$9 implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
    }
}
