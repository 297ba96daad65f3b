/*
 * Exercises the sign-in screen against the API server. Each test types a referral code and taps
 * sign-in or skip, then answers the account picker with an intent carrying the account's extras.
 * Setup saves the server's home data first, then builds the activity through its whole lifecycle.
 * The tests check which screen opens next, the preference flags and user id the app saves, and
 * what the server recorded, such as a referral or no new user.
 */
package reward.cashback.cashbackzone.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import reward.cashback.cashbackzone.earn.Activity.LoginActivity;
import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ApiServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // The home data, as the splash stores it before sign-in.
        Share_Prefrence.getInstance().saveString("HomeData", server.content.get("HomeData").toString());
        // setup() carries the activity through create, start and resume, so the button listeners
        // exist before a test clicks.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    // Types the code, taps sign-in and answers Google's account picker with this account.
    private void signIn(String referralCode, Intent account) {
        login.referralCodeInput.setText(referralCode);
        login.findViewById(R.id.btnSignIn).performClick();
        // The sign-in tap must have started an activity for result; if it started none, this line
        // throws and the test fails here.
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        // Hands the account intent back to the screen as the picker's RESULT_OK result, which is
        // where the screen continues the sign-in.
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, account);
    }

    @Test
    public void signInWithReferralCodeOpensMainAndRecordsTheReferral() throws Exception {
        ApiServer.User referrer = server.createUser("referrer@example.com", new JsonObject());
        // No photo and no last name: the account still signs in.
        signIn(referrer.referralCode, new Intent().putExtra("email", "new.user@example.com").putExtra("givenName", "Asha"));

        Activity main = AppHost.next();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(main.getIntent().getBooleanExtra("isFromLogin", false));
        assertTrue(Share_Prefrence.getInstance().getBoolean("isLogin"));
        assertEquals(server.usersByEmail.get("new.user@example.com").id, Share_Prefrence.getInstance().getString("userId"));
        // Signing in the new user with this code adds exactly one entry to the referrer's
        // referrals on the server.
        assertEquals(1, referrer.referrals.size());
    }

    @Test
    public void malformedReferralCodeShowsTheErrorAndSendsNothing() {
        // Six characters, yet refused on the device: the format check runs before any picker
        // starts, as the null started activity below shows.
        login.referralCodeInput.setText("ab12cd");
        login.findViewById(R.id.btnSignIn).performClick();
        assertEquals("Please enter valid referral code", AppHost.dialogMessage());
        assertNull(shadowOf(login).getNextStartedActivityForResult());
    }

    @Test
    public void referralCodeUnknownToTheServerShowsItsMessage() throws Exception {
        // This code is well formed but unknown to the server. The picker is answered, so the
        // message comes from the server's reply, and no user is created for the email.
        signIn("ZZ9999", new Intent().putExtra("email", "other@example.com"));
        assertTrue(AppHost.idleUntil(() -> "Invalid referral code.".equals(AppHost.dialogMessage())));
        assertNull(server.usersByEmail.get("other@example.com"));
    }

    @Test
    public void signInAnsweredWithAnHttpErrorShowsTheConnectionAlert() throws Exception {
        // Registering a null handler for Login makes that call fail. The handler it returns is put
        // back in finally, so tests that run later get a working sign-in.
        ApiServer.Handler handler = server.register("Login", true, null);
        try {
            signIn("", new Intent().putExtra("email", "refused@example.com"));
            assertTrue(AppHost.idleUntil(() -> String.valueOf(AppHost.dialogMessage()).startsWith("Oops! This service is taking too much time")));
            // The connection alert keeps the user on the sign-in screen rather than finishing it.
            assertFalse(login.isFinishing());
        } finally {
            server.register("Login", true, handler);
        }
    }

    @Test
    public void skipOpensMainWithoutAnAccount() throws Exception {
        login.findViewById(R.id.btnSkip).performClick();
        assertEquals(MainActivity.class, AppHost.next().getClass());
        // Skipping stores its own flag instead of isLogin, and the sign-in screen finishes so
        // going back does not return to it.
        assertTrue(Share_Prefrence.getInstance().getBoolean("isSkippedLogin"));
        assertTrue(login.isFinishing());
    }
}
