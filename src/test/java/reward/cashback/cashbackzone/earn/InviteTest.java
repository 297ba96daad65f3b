/*
 * Opens the invite tab ("22") as a new user through HistoryTest.mainAs and checks that the
 * referral code shown is the server's code for that user. It also checks that the share text
 * contains the code and that the rules list begins with rule 1, waiting for each text, since the
 * tab fills them in after it loads.
 */
package reward.cashback.cashbackzone.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void inviteTabShowsTheReferralCodeAndTheRules() throws Exception {
        ApiServer.User user = AppHost.server().createUser("invite@example.com", new JsonObject());
        MainActivity main = HistoryTest.mainAs(user).get();
        main.showTab("22");
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(main.findViewById(R.id.txtReferralCode)).length() > 0));
        assertEquals(user.referralCode, ((TextView) main.findViewById(R.id.txtReferralCode)).getText().toString());
        assertTrue(AppHost.texts(main.findViewById(R.id.txtShareText)).contains(user.referralCode));
        // Rules render as number, title and body, each in brackets.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(main.findViewById(R.id.rvRules)).startsWith("[1] [Share your code] [Send your referral code to your friends.] [2] ")));
    }
}
