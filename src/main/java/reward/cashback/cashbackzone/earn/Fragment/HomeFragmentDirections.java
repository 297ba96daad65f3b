package reward.cashback.cashbackzone.earn.Fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import reward.cashback.cashbackzone.earn.R;

/**
 * Fragment_Home's actions to the wallet and to the user profile (MainActivity's nav graph).
 */
public class HomeFragmentDirections {

    public static NavDirections actionHomeFragmentToNavWallet() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_navWallet);
    }

    public static NavDirections actionHomeFragmentToUserProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_userProfileFragment);
    }
}
