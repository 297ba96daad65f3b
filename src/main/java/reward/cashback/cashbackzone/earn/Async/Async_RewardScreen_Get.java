package reward.cashback.cashbackzone.earn.Async;

import androidx.fragment.app.FragmentActivity;

import reward.cashback.cashbackzone.earn.Fragment.Fragment_Reward;
import reward.cashback.cashbackzone.earn.Models.Model_RewardScreen;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Fragment;

/**
 * Loads the reward tab's sections (getRewardScreenList) and hands them to the shown reward tab.
 * The request starts in the constructor.
 */
public class Async_RewardScreen_Get {

    public Async_RewardScreen_Get(FragmentActivity activity) {
        new Async_Game<>(activity, Api_Interface::getRewardScreenData, Model_RewardScreen.class,
                screen -> Utils_Fragment.findFragment(activity.getSupportFragmentManager(), Fragment_Reward.class).renderScreen(screen));
    }
}
