/*
 * Drives a cold start from the launcher for a user with nothing stored. It checks that the splash
 * screen opens first and then hands over to the sign-in screen. It also checks that the home data
 * the server sent is saved in preferences as JSON whose status is "1".
 */
package reward.cashback.cashbackzone.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reward.cashback.cashbackzone.earn.Activity.LoginActivity;
import reward.cashback.cashbackzone.earn.Activity.MainSplash;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherLoadsHomeDataAndOpensSignInForANewUser() throws Exception {
        // Called only to ready the API server before the splash starts; its return value is not
        // needed here.
        AppHost.server();
        Activity splash = AppHost.launchLauncher();
        assertEquals(MainSplash.class, splash.getClass());
        Activity next = AppHost.next();
        assertNotNull(next);
        assertEquals(LoginActivity.class, next.getClass());
        // Parsing the stored home data, rather than comparing strings, keeps the check independent
        // of key order and spacing in the saved JSON.
        assertEquals("1", new org.json.JSONObject(reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence.getInstance().getString("HomeData")).getString("status"));
    }
}
