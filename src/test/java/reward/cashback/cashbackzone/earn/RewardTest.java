/*
 * Checks the main screen's reward tab against the sections the server sends. It covers what the
 * tab renders, the daily bonus claim made on its own screen and then seen back on the tab, and
 * quick tasks that credit points only after a delay. rewardTab opens the main screen as a
 * signed-in user through HistoryTest.mainAs, switches tabs, and waits for six sections before any
 * test touches a view. Coming back to the tab is done with pause then resume on the controller,
 * after which the tests expect the refreshed state.
 */
package reward.cashback.cashbackzone.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import reward.cashback.cashbackzone.earn.Activity.BonusDailyActivity;
import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    // The main screen of a signed-in user on the reward tab, once its sections are in.
    private static ActivityController<MainActivity> rewardTab(ApiServer.User user) throws Exception {
        ActivityController<MainActivity> main = HistoryTest.mainAs(user);
        main.get().showTab("23");
        // The container may not exist until the tab is built, so it is checked for null before its
        // children are counted.
        assertTrue(AppHost.idleUntil(() -> main.get().findViewById(R.id.containerLayout) != null
                && ((ViewGroup) main.get().findViewById(R.id.containerLayout)).getChildCount() == 6));
        return main;
    }

    @Test
    public void rewardTabRendersTheServedSectionsAndItsPopup() throws Exception {
        MainActivity main = rewardTab(AppHost.server().createUser("sections@example.com", new JsonObject())).get();
        String texts = AppHost.texts(main.findViewById(R.id.containerLayout));
        for (String shown : new String[]{"Daily bonus", "Claim your points every day", "5 Points", "Quick tasks", "Visit our partner",
                "Play and earn", "Daily quiz", "More ways to earn", "Sponsored", "Ad"}) {
            assertTrue(shown + " in " + texts, texts.contains("[" + shown + "]"));
        }
        // Child 3 of the container holds the earn grid, and its adapter must have two items.
        assertEquals(2, ((RecyclerView) ((ViewGroup) main.findViewById(R.id.containerLayout)).getChildAt(3).findViewById(R.id.earnGridRecycler)).getAdapter().getItemCount());
        // The tab's popup is the latest dialog, and its text is read from that dialog's window.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("[Invite friends, earn more]"));
    }

    @Test
    public void dailyBonusDayTapOpensTheBonusScreenWhoseClaimTheTabShows() throws Exception {
        ApiServer.User user = AppHost.server().createUser("bonus@example.com", new JsonObject());
        ActivityController<MainActivity> main = rewardTab(user);
        RecyclerView days = main.get().findViewById(R.id.daily_bonus_recycler);
        // Tapping a day claims nothing on the tab; it starts the bonus screen, passing the
        // section's title as the "title" extra.
        days.getChildAt(0).performClick();
        Intent started = AppHost.startedIntent();
        assertEquals(BonusDailyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Daily bonus", started.getStringExtra("title"));

        // The started intent is launched as a real activity, so the bonus screen's own list and
        // claim run.
        RecyclerView bonusDays = AppHost.launch(started).findViewById(R.id.dailyBonusRecycler);
        assertTrue(AppHost.idleUntil(() -> bonusDays.getChildCount() > 1));
        bonusDays.getChildAt(0).performClick();
        // The claim's reply has reached the bonus screen.
        assertTrue(AppHost.idleUntil(() -> bonusDays.getChildAt(0).findViewById(R.id.state_icon).getVisibility() == View.VISIBLE));
        // After pause and resume, the tab's first day must show the claimed icon as well.
        main.pause().resume();
        assertTrue(AppHost.idleUntil(() -> days.getChildAt(0).findViewById(R.id.state_icon).getVisibility() == View.VISIBLE));
    }

    // Taps the quick task and leaves for its page.
    private static void tapQuickTask(MainActivity main) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText finds the label, not the row, so the loop below climbs to the first
        // clickable parent.
        main.findViewById(R.id.quickTasksRecycler).findViewsWithText(found, "Visit our partner", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        // The task leaves for the partner's page through an intent whose data is that address.
        assertEquals("https://example.com/partner", AppHost.startedIntent().getDataString());
    }

    @Test
    public void quickTaskCreditsItsPointsAfterItsDelay() throws Exception {
        ApiServer.User user = AppHost.server().createUser("reward.quick@example.com", new JsonObject());
        ActivityController<MainActivity> main = rewardTab(user);
        tapQuickTask(main.get());
        // 31 seconds goes past the task's delay. After the return that follows, 10 points are
        // credited on the server and shown in the balance view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        main.pause().resume();
        assertTrue(AppHost.idleUntil(() -> user.points == 10));
        assertTrue(AppHost.idleUntil(() -> "10".equals(((TextView) main.get().findViewById(R.id.balanceView)).getText().toString())));
    }

    @Test
    public void quickTaskTappedAgainAfterAnEarlierTimerEndedCreditsNothingOnAnEarlyReturn() throws Exception {
        ApiServer.User user = AppHost.server().createUser("reward.early@example.com", new JsonObject());
        ActivityController<MainActivity> main = rewardTab(user);
        tapQuickTask(main.get());
        // Coming back at once, before the delay has run out, credits nothing.
        main.pause().resume();
        // The first tap's timer ends while the user is back on the tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // A second tap after the first timer has ended starts the task again.
        tapQuickTask(main.get());
        main.pause().resume();
        // Waits at most one second of wall-clock time for a credit. The poll's result is ignored,
        // so the assertion below decides the test.
        long end = System.currentTimeMillis() + 1000;
        AppHost.idleUntil(() -> user.points > 0 || System.currentTimeMillis() > end);
        // The early return after the second tap must not be credited because of the first tap's
        // timer, which has already ended.
        assertEquals(0, user.points);
    }
}
