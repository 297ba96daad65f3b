/*
 * Static helpers that add, show or hide a fragment in one transaction each, and search a fragment
 * tree for a visible fragment of a class. Each helper commits at once and prints any exception it
 * catches, so a failed transaction is dropped without the caller knowing.
 */
package reward.cashback.cashbackzone.earn.Other.Utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import reward.cashback.cashbackzone.earn.R;

public class Utils_Fragment {

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        try {
            // Every add targets the fl_container_main_ac container, which the host layout must
            // hold.
            fragmentManager.beginTransaction().add(R.id.fl_container_main_ac, fragment, tag).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment) {
        try {
            fragmentManager.beginTransaction().show(fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideFragment(FragmentManager fragmentManager, Fragment fragment) {
        try {
            fragmentManager.beginTransaction().hide(fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The shown fragment of this type, among the added fragments and their children; null if none.
    public static <T extends Fragment> T findFragment(FragmentManager fragmentManager, Class<T> type) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) return type.cast(fragment);
            // A hidden match is skipped but its children are still searched, depth first; only
            // added fragments are descended into.
            T child = fragment.isAdded() ? findFragment(fragment.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }
}
