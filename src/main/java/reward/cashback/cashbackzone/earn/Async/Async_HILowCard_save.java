package reward.cashback.cashbackzone.earn.Async;

import reward.cashback.cashbackzone.earn.Activity.HiLowCardGameActivity;
import reward.cashback.cashbackzone.earn.Models.Model_HILowCardData;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;

/**
 * Saves a Hi-Lo round with the points it won ("0" for a loss); the reply opens the result dialog.
 */
public class Async_HILowCard_save {

    public Async_HILowCard_save(HiLowCardGameActivity activity, String points) {
        new Async_Game<>(activity, Api_Interface::saveHiLowGame, Model_HILowCardData.class, activity::showRound, "points", points);
    }
}
