/*
 * Checks the wallet history tab ("27") and the referred users tab ("24") against users seeded on
 * the stub server with credits and referrals. mainAs signs a user in and then builds MainActivity,
 * and showTab opens a tab by its id. Most tests wait on rows, the list's adapter count, until the
 * served rows arrive. The checks cover paging on scroll, the empty state, views rebuilt from the
 * back stack, the referral recorded by a code sign-in, and the ad in the fifth row. InviteTest
 * also uses mainAs.
 */
package reward.cashback.cashbackzone.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import reward.cashback.cashbackzone.earn.Activity.LoginActivity;
import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    // The app signed in as this user, on the main screen, with the home data it loads at start.
    static ActivityController<MainActivity> mainAs(ApiServer.User user) throws Exception {
        // Sign-in must come before the activity is built, since setup runs the start of its
        // lifecycle and the home data load with it.
        AppHost.signIn(user);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static int rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.list_view);
        // -1 before any adapter is set keeps a wait for a count of 0 from passing before the list
        // is ready.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void walletPagesOnScrollingToTheBottom() throws Exception {
        ApiServer.User user = AppHost.server().createUser("pages@example.com", new JsonObject());
        // Twelve credits of 50 points, so the history holds two pages: 10 rows, then 2.
        for (int i = 1; i <= 12; i++) user.credit(50, "13", "Referral: friend " + i);
        MainActivity main = mainAs(user).get();
        main.showTab("27");
        assertTrue(AppHost.idleUntil(() -> rows(main) == 10));
        // The newest credit, friend 12, comes first.
        assertTrue(AppHost.texts(main.findViewById(R.id.list_view)).startsWith("[Referral: friend 12] [50 Points] "));
        // The first page's note, top ad and mini ad.
        for (int shown : new int[]{R.id.webView, R.id.top, R.id.imageContainer}) assertEquals(View.VISIBLE, main.findViewById(shown).getVisibility());

        NestedScrollView scroll = main.findViewById(R.id.nestedScrollView);
        // Reaching the bottom, going back to the top and reaching it again checks that a second
        // bottom hit loads no more than the remaining rows.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue(AppHost.idleUntil(() -> rows(main) == 12));
        long end = System.currentTimeMillis() + 1000;
        // Up to a second is allowed for extra rows to appear; a repeated page request would push
        // the count past 12.
        AppHost.idleUntil(() -> rows(main) > 12 || System.currentTimeMillis() > end);
        assertEquals(12, rows(main));
        assertEquals(View.GONE, main.findViewById(R.id.load).getVisibility());
    }

    @Test
    public void emptyHistoryShowsTheEmptyStateWithoutTheSpinner() throws Exception {
        MainActivity main = mainAs(AppHost.server().createUser("empty@example.com", new JsonObject())).get();
        main.showTab("27");
        // One child in the native ad container marks the empty history as fully loaded before its
        // views are checked.
        assertTrue(AppHost.idleUntil(() -> ((ViewGroup) main.findViewById(R.id.nativeAdContainer)).getChildCount() == 1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.load).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.list_view).getVisibility());
    }

    @Test
    public void historyViewsRecreatedFromTheBackStackShowTheirRowsOnce() throws Exception {
        ApiServer.User user = AppHost.server().createUser("recreated@example.com", new JsonObject());
        JsonObject friend = new JsonObject();
        friend.addProperty("firstName", "Meera");
        friend.addProperty("lastName", "Das");
        // One referral and one credit give each of the two tabs exactly one row.
        user.referrals.add(friend);
        user.credit(50, "13", "Referral: Meera");
        MainActivity main = mainAs(user).get();
        for (String tab : new String[]{"27", "24"}) {
            main.showTab(tab);
            Fragment history = main.tabs.get(tab);
            // One-slot array so the wait lambda can keep the list it found.
            RecyclerView[] list = new RecyclerView[1];
            assertTrue(AppHost.idleUntil(() -> (list[0] = history.getView().findViewById(R.id.list_view)).getAdapter().getItemCount() == 1));
            // Detaching and attaching the fragment destroys and rebuilds its view; the rebuilt
            // list must still hold one row after a second, not the served rows added twice.
            main.getSupportFragmentManager().beginTransaction().detach(history).commitNow();
            main.getSupportFragmentManager().beginTransaction().attach(history).commitNow();
            long end = System.currentTimeMillis() + 1000;
            AppHost.idleUntil(() -> list[0].getAdapter().getItemCount() > 1 || System.currentTimeMillis() > end);
            assertEquals(1, list[0].getAdapter().getItemCount());
        }
    }

    @Test
    public void referredUsersListTheUserWhoSignedInWithTheCode() throws Exception {
        ApiServer.User referrer = AppHost.server().createUser("inviter@example.com", new JsonObject());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.referralCodeInput.setText(referrer.referralCode);
        login.findViewById(R.id.btnSignIn).performClick();
        // The sign-in tap starts an activity for a result; the test answers it with an email and a
        // given and family name, as a sign-in provider would return.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("email", "friend@example.com").putExtra("givenName", "Ravi").putExtra("familyName", "Kumar"));
        assertTrue(AppHost.idleUntil(login::isFinishing));
        // The new user is recorded as one referral of the user whose code was entered.
        assertEquals(1, referrer.referrals.size());

        MainActivity main = mainAs(referrer).get();
        main.showTab("24");
        assertTrue(AppHost.idleUntil(() -> rows(main) == 1));
        // The row shows the given and family names together, with the 50-point referral credit.
        assertTrue(AppHost.texts(main.findViewById(R.id.list_view)).startsWith("[Ravi Kumar] [50 Points] "));
    }

    @Test
    public void referredUsersAdShowsOnlyInTheFifthRow() throws Exception {
        ApiServer.User referrer = AppHost.server().createUser("five-friends@example.com", new JsonObject());
        for (int i = 1; i <= 5; i++) {
            JsonObject friend = new JsonObject();
            friend.addProperty("firstName", "Friend" + i);
            referrer.referrals.add(friend);
            referrer.credit(50, "13", "Referral: Friend" + i);
        }
        MainActivity main = mainAs(referrer).get();
        main.showTab("24");
        assertTrue(AppHost.idleUntil(() -> rows(main) == 5));
        RecyclerView list = main.findViewById(R.id.list_view);
        // The fifth row's ad container must get its one ad view.
        ViewGroup ad = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.adContainer);
        assertTrue(AppHost.idleUntil(() -> ad.getChildCount() == 1));
        // Its holder then shows the fourth user, before and after the fifth row's new ad comes.
        assertTrue(AppHost.adStaysOutOfAnotherRow(list, 4, 3, R.id.adContainer));
    }
}
