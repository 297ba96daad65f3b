/*
 * Drives the home screen the way a launch from the launcher does, over the HomeData the stub
 * server serves. openHome marks login as skipped, launches the launcher, builds MainActivity from
 * the intent the launcher started and runs pending main-looper work. The overload with a change
 * swaps in an altered copy of HomeData for one launch. tap, section, sectionList and
 * dialogsShowing find views and served sections by text or type. The tests cover the rendered
 * sections, taps and where they lead, quick-task credit timing, popups shown once, the update
 * dialog, and account deletion and sign-out from settings.
 */
package reward.cashback.cashbackzone.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import reward.cashback.cashbackzone.earn.Activity.Activity_Setting;
import reward.cashback.cashbackzone.earn.Activity.BonusDailyActivity;
import reward.cashback.cashbackzone.earn.Activity.LoginActivity;
import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import reward.cashback.cashbackzone.earn.Activity.ScanActivity;
import reward.cashback.cashbackzone.earn.Adpter.Main_SingleSlider_Adapter;
import reward.cashback.cashbackzone.earn.Adpter.Main_Story_Adapter;
import reward.cashback.cashbackzone.earn.Adpter.QuickTasksAdapter;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Tests change this server's users and served content during a test.
        server = AppHost.server();
    }

    // The app from its launcher: the splash loads the home data, then the main screen opens on Home.
    private ActivityController<MainActivity> openHome() throws Exception {
        // Without a signed-in user, this flag lets the launch reach Home as a guest, as the wallet
        // test's first tap relies on.
        Share_Prefrence.getInstance().saveBoolean("isSkippedLogin", true);
        AppHost.launchLauncher();
        Intent main = AppHost.startedIntent();
        // The intent the launcher started is reused, so MainActivity gets the extras the splash
        // put on it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        // Running posted work lets the home data reach the views before tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    // Home opened over a copy of the served home data that change alters; the served data is put back once it is stored.
    private ActivityController<MainActivity> openHome(java.util.function.Consumer<JsonObject> change) throws Exception {
        JsonObject served = server.content.getAsJsonObject("HomeData");
        // The change is applied to a deep copy, so the served object itself is never altered and
        // can be put back as it was.
        JsonObject changed = served.deepCopy();
        change.accept(changed);
        // If change throws, the swap is never made and there is nothing to restore.
        server.content.add("HomeData", changed);
        try {
            return openHome();
        } finally {
            server.content.add("HomeData", served);
        }
    }

    // Taps the row that shows this text.
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case;
        // the first match is used.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    private static int dialogsShowing(int viewId, String text) {
        int count = 0;
        // Every dialog recorded as shown is counted, dismissed ones included. A count of 1 after
        // two launches therefore means the second launch showed none; a null text matches any view
        // with the given id.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.findViewById(viewId);
            if (view != null && (text == null || text.equals(((TextView) view).getText().toString()))) count++;
        }
        return count;
    }

    @Test
    public void homeRendersTheServedSectionsSliderAndHeader() throws Exception {
        View home = openHome().get().homeFragment.getView();
        String texts = AppHost.texts(home);
        for (String shown : new String[]{"Featured", "Quick Tasks", "Visit our partner", "Stories", "Trending", "Task of the day", "Top Picks",
                "Earn More", "Offer Walls", "Task List", "Sign up for the newsletter", "Best Earning", "Login/Sign up", "0"}) {
            // AppHost.texts wraps each text in brackets, so a whole label is matched and not part
            // of a longer one. "0" is the guest's balance.
            assertTrue(shown + " in " + texts, texts.contains("[" + shown + "]"));
        }
        // The home data serves two slider pages.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.pager)).getAdapter().getItemCount());
    }

    // The served Home section of this type.
    private static JsonObject section(JsonObject home, String type) {
        for (JsonElement section : home.getAsJsonArray("homeDataList")) {
            // The first section of the type wins; null comes back when none matches.
            if (type.equals(section.getAsJsonObject().get("type").getAsString())) return section.getAsJsonObject();
        }
        return null;
    }

    // The list of the Home section under this title.
    private static RecyclerView sectionList(View home, String title) {
        ArrayList<View> found = new ArrayList<>();
        home.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Takes the view after the title in the title's parent, so it relies on each section
        // placing its list right after its title.
        return (RecyclerView) ((ViewGroup) found.get(0).getParent()).getChildAt(1);
    }

    @Test
    public void rowsWithEmptyColoursOrAColourWithAlphaStillShow() throws Exception {
        String texts = AppHost.texts(openHome(changed -> {
            JsonObject bigTask = section(changed, "singleBigTask").getAsJsonArray("data").get(0).getAsJsonObject();
            // Empty colour strings on the big task and an eight-digit colour with alpha on the
            // trending button must not keep these rows from showing.
            for (String colour : new String[]{"labelTextColor", "bgColor", "titleTextColor", "descriptionTextColor"}) bigTask.addProperty(colour, "");
            section(changed, "horizontaltask").getAsJsonArray("data").get(0).getAsJsonObject().addProperty("btnColor", "#802E7D32");
        }).get().homeFragment.getView());
        assertTrue(texts, texts.contains("[Play 3 levels]") && texts.contains("[Install and open]"));
    }

    @Test
    public void rowsShowTheirOwnItemsHighlightIconAndLabelWhenBoundAgain() throws Exception {
        View home = openHome(changed -> {
            section(changed, "twogrid").getAsJsonArray("data").get(0).getAsJsonObject().addProperty("isNewLable", "1");
            // The first quick task loses its icon, and the first story is duplicated without its
            // label, so rebinding a holder moves it from a full item to a sparse one.
            section(changed, "Quicktask").getAsJsonArray("data").get(0).getAsJsonObject().remove("icon");
            JsonArray stories = section(changed, "iconlist").getAsJsonArray("data");
            stories.add(stories.get(0).deepCopy());
            stories.get(1).getAsJsonObject().remove("label");
        }).get().homeFragment.getView();
        RecyclerView.ViewHolder topPick = sectionList(home, "Top Picks").findViewHolderForAdapterPosition(0);
        // The "1" new-label flag on the first top pick shows as a background on its container.
        assertNotNull(((Main_SingleSlider_Adapter.ViewHolder) topPick).container.getBackground());
        RecyclerView quickTasks = sectionList(home, "Quick Tasks");
        RecyclerView.ViewHolder quickTask = quickTasks.findViewHolderForAdapterPosition(0);
        // Position 0's holder is bound to item 1, and it must show item 1's state, not keep what
        // item 0 set.
        quickTasks.getAdapter().onBindViewHolder(quickTask, 1);
        assertEquals(View.VISIBLE, ((QuickTasksAdapter.SavedHolder) quickTask).rootLayout.getVisibility());
        RecyclerView storyList = sectionList(home, "Stories");
        RecyclerView.ViewHolder story = storyList.findViewHolderForAdapterPosition(0);
        storyList.getAdapter().onBindViewHolder(story, 1);
        assertEquals(View.GONE, ((Main_Story_Adapter.ViewHolder) story).labelView.getVisibility());
    }

    @Test
    public void eachTrendingListOpensItsOwnItem() throws Exception {
        View home = openHome(changed -> {
            JsonObject second = section(changed, "horizontaltask").deepCopy();
            second.getAsJsonArray("data").get(0).getAsJsonObject().addProperty("url", "https://example.com/second");
            // A second trending section differs only in its first item's URL; tapping the first
            // match must open the first section's URL, not the copy's.
            changed.getAsJsonArray("homeDataList").add(second);
        }).get().homeFragment.getView();
        tap(home, "Install and open");
        assertEquals("https://example.com/install", AppHost.startedIntent().getDataString());
    }

    @Test
    public void sliderAndSectionTapsOpenTheirScreens() throws Exception {
        View home = openHome().get().homeFragment.getView();
        ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.pager)).getChildAt(0).performClick();
        assertEquals("https://example.com/refer", AppHost.startedIntent().getDataString());
        tap(home, "Sign up for the newsletter");
        assertEquals("https://example.com/newsletter", AppHost.startedIntent().getDataString());
    }

    @Test
    public void quickTaskCreditsItsPointsOnlyAfterItsTime() throws Exception {
        ApiServer.User user = AppHost.signIn(server.createUser("quick@example.com", new JsonObject()));
        ActivityController<MainActivity> main = openHome();
        View home = main.get().homeFragment.getView();
        tap(home, "Visit our partner");
        assertEquals("https://example.com/partner", AppHost.startedIntent().getDataString());
        // Coming back straight away gives no credit.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, user.points);

        tap(home, "Visit our partner");
        // The second browser intent is taken so it does not stay in the queue; only the time away
        // matters.
        AppHost.startedIntent();
        // 31 seconds away earns the quick task's 10 points, shown on Home and stored on the
        // server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        main.pause().resume();
        assertTrue(AppHost.idleUntil(() -> "10".equals(((TextView) home.findViewById(R.id.points)).getText().toString())));
        assertEquals(10, user.points);
    }

    @Test
    public void scanAndPayIconAndTheRewardTabsButtonOpenScanAndPay() throws Exception {
        MainActivity main = openHome().get();
        main.homeFragment.getView().findViewById(R.id.scandpay).performClick();
        assertEquals(ScanActivity.class, AppHost.next().getClass());
        main.showTab("23");
        // The reward tab's scan button appears only after that tab has loaded.
        assertTrue(AppHost.idleUntil(() -> main.findViewById(R.id.scanButton) != null && main.findViewById(R.id.scanButton).getVisibility() == View.VISIBLE));
        main.findViewById(R.id.scanButton).performClick();
        assertEquals(ScanActivity.class, AppHost.next().getClass());
    }

    @Test
    public void scanSectionHeaderOpensTheSectionsTaskBrief() throws Exception {
        openHome().get().homeFragment.scanLottie.performClick();
        assertEquals("Scan & Pay", ((TextView) AppHost.next().findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void welcomePopupShowsOnce() throws Exception {
        openHome();
        // The welcome popup is the dialog with a btn view.
        assertEquals(1, dialogsShowing(R.id.btn, null));
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.btn).performClick();
        assertTrue(AppHost.idleUntil(() -> !popup.isShowing()));
        openHome();
        assertEquals(1, dialogsShowing(R.id.btn, null));
    }

    @Test
    public void homeDialogShowsOnceADay() throws Exception {
        // The welcome popup is marked as already shown, so the daily dialog is the one these
        // launches can show.
        Share_Prefrence.getInstance().saveBoolean("isWelcomePopupShown", true);
        openHome();
        openHome();
        assertEquals(1, dialogsShowing(R.id.dialogTitle, "Daily bonus is live"));
        // An old stored date for the dialog makes the next launch count as a new day, so the
        // dialog shows a second time.
        Share_Prefrence.getInstance().saveString("homeDialogShownDate7", "2000-01-01");
        openHome();
        assertEquals(2, dialogsShowing(R.id.dialogTitle, "Daily bonus is live"));
    }

    @Test
    public void homeDialogOkOpensItsScreen() throws Exception {
        Share_Prefrence.getInstance().saveBoolean("isWelcomePopupShown", true);
        openHome();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals(BonusDailyActivity.class.getName(), AppHost.startedIntent().getComponent().getClassName());
    }

    @Test
    public void walletTapOpensSignInForAGuestAndTheWalletForAUser() throws Exception {
        openHome().get().homeFragment.getView().findViewById(R.id.iconwallet).performClick();
        assertEquals(LoginActivity.class, AppHost.next().getClass());

        AppHost.signIn(server.createUser("wallet@example.com", new JsonObject()));
        View wallet = openHome().get().homeFragment.getView().findViewById(R.id.iconwallet);
        wallet.performClick();
        assertEquals(R.id.navWallet, Navigation.findNavController(wallet).getCurrentDestination().getId());
    }

    @Test
    public void newerServerVersionShowsAnUpdateDialogThatAForcedUpdateKeepsOpen() throws Exception {
        openHome();
        // With the served version unchanged, no dialog with a cancel button, the update dialog,
        // has been shown.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.btnCancel) != null));
        JsonObject home = server.content.getAsJsonObject("HomeData");
        // The served home data is changed in place here and put back in finally, with appVersion
        // set back to "1.0", so later tests see the usual data.
        home.addProperty("appVersion", "1.0.1");
        home.addProperty("isForceUpdate", "1");
        home.addProperty("appUrl", "https://example.com/store");
        try {
            openHome();
            Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btnCancel) != null).findFirst().get();
            update.findViewById(R.id.btnOk).performClick();
            assertEquals("https://example.com/store", AppHost.startedIntent().getDataString());
            // A forced update leaves the dialog showing after OK opens the store URL.
            assertTrue(update.isShowing());
        } finally {
            home.addProperty("appVersion", "1.0");
            home.remove("isForceUpdate");
            home.remove("appUrl");
        }
    }

    @Test
    public void settingsDeletesTheAccount() throws Exception {
        ApiServer.User user = AppHost.signIn(server.createUser("delete@example.com", new JsonObject()));
        openHome().get().homeFragment.getView().findViewById(R.id.menu).performClick();
        Activity settings = AppHost.next();
        assertEquals(Activity_Setting.class, settings.getClass());
        settings.findViewById(R.id.btnDeleteAccount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The account counts as deleted once the server no longer holds the user, before the
        // return to LoginActivity is checked.
        assertTrue(AppHost.idleUntil(() -> !server.usersById.containsKey(user.id)));
        assertEquals(LoginActivity.class, AppHost.next().getClass());
        assertFalse(Share_Prefrence.getInstance().getBoolean("isLogin"));
    }

    @Test
    public void userWhoSignsOutAndSkipsSeesABalanceOfZero() throws Exception {
        AppHost.signIn(server.createUser("signout@example.com", new JsonObject()));
        // A stored balance of 120 must not outlive sign-out; Home shows 0 when it opens again
        // afterwards.
        Share_Prefrence.getInstance().saveString("EarnedPoints", "120");
        openHome().get().homeFragment.getView().findViewById(R.id.menu).performClick();
        Activity settings = AppHost.next();
        settings.findViewById(R.id.btnSignOut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(LoginActivity.class, AppHost.next().getClass());
        assertEquals("0", ((TextView) openHome().get().homeFragment.getView().findViewById(R.id.points)).getText().toString());
    }
}
