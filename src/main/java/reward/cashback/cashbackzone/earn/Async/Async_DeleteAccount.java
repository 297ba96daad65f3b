package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;

import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

/**
 * Deletes the signed-in user's account; the request starts inside the constructor. Once the server
 * has deleted it, the session is cleared and sign-in opens.
 */
public class Async_DeleteAccount {

    public Async_DeleteAccount(Activity activity) {
        new Async_Game<>(activity, Api_Interface::deleteAccount, ModelResponse.class, model -> {
            Utils_Common.showToast(activity, model.getMessage());
            Utils_Common.logout(activity);
        });
    }
}
