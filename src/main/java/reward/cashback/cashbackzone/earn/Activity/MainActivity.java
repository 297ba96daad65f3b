/*
 * Builds the main screen. Five tabs are registered in tabs, keyed by screen number, and a
 * navigation graph is attached to the fragment container. The side menu and an update prompt are
 * built from the cached home data, and the advertising id is saved. showTab is the single place
 * that switches tabs: it hides the current fragment, adds the target on first use or shows it
 * otherwise, and records it in currentTab. Tab buttons, the navigator, the intent check and
 * handleHomeAction all call it.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.ads.identifier.AdvertisingIdClient;
import androidx.ads.identifier.AdvertisingIdInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import compat.CompatUtils;
import reward.cashback.cashbackzone.earn.Fragment.Fragment_Home;
import reward.cashback.cashbackzone.earn.Fragment.Fragment_Invite;
import reward.cashback.cashbackzone.earn.Fragment.Fragment_ReferPointHistory;
import reward.cashback.cashbackzone.earn.Fragment.Fragment_ReferUserHistory;
import reward.cashback.cashbackzone.earn.Fragment.Fragment_Reward;
import reward.cashback.cashbackzone.earn.Models.Item_MenuList;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Other.Utils.OpenUrlClickListener;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Fragment;
import reward.cashback.cashbackzone.earn.R;

/**
 * The main screen, hosting the app's tabs.
 * <p>
 * A tab is a fragment kept in {@link #tabs} under the screen number the server names it by (Home
 * has none: {@link #HOME}) with a button in the tab bar: {@link #addTab}. It is added to
 * R.id.fl_container_main_ac on its first show, then shown and hidden (Utils_Fragment).
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The key of Home in tabs and the label of the graph's start destination.
     */
    public static final String HOME = "home";

    /**
     * The keys are the screen numbers that ScreenNavigator and the tab buttons pass to showTab.
     */
    public final Map<String, Fragment> tabs = new HashMap<>();
    /**
     * Null until the first showTab, which is why the hide step checks it.
     */
    public Fragment currentTab;
    public Fragment_Home homeFragment;
    public Fragment_Invite inviteFragment;
    public DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        saveAdvertisingId();
        // The tabs are registered before setUpNavigation. Setting the graph navigates to its start
        // destination, and ScreenNavigator looks that destination up in tabs; without HOME there,
        // it would go to Utils_Common.openScreen instead. The tab bar's buttons follow this order.
        addTab(HOME, homeFragment = new Fragment_Home(), getString(R.string.home_tab));
        addTab("23", new Fragment_Reward(), getString(R.string.reward_title));
        addTab("27", new Fragment_ReferPointHistory(), getString(R.string.wallet));
        addTab("24", new Fragment_ReferUserHistory(), getString(R.string.referrals_tab));
        addTab("22", inviteFragment = new Fragment_Invite(), getString(R.string.invite_tab));
        // The graph's start destination shows the Home tab.
        setUpNavigation();
        // "task": the tasks (reward) tab.
        if ("task".equals(getIntent().getStringExtra("type"))) showTab("23");

        // Null when no home data is cached; the side menu and update dialog are then skipped.
        ModelResponse homeData = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
        if (homeData != null) {
            setUpSideMenu(homeData.getSideMenuList());
            showUpdateDialog(homeData);
        }
    }

    public void addTab(String screenNo, Fragment fragment, String title) {
        tabs.put(screenNo, fragment);
        Button button = new Button(this);
        button.setText(title);
        button.setOnClickListener(v -> showTab(screenNo));
        ((LinearLayout) findViewById(R.id.tab_bar)).addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public void showTab(String screenNo) {
        Fragment tab = tabs.get(screenNo);
        // An unknown number, or the tab already shown, changes nothing, so repeated taps never add
        // a fragment twice.
        if (tab == null || tab == currentTab) return;
        if (currentTab != null) Utils_Fragment.hideFragment(getSupportFragmentManager(), currentTab);
        // A fragment's tag is set when it is first added.
        if (tab.getTag() == null) Utils_Fragment.addFragment(getSupportFragmentManager(), tab, screenNo);
        else Utils_Fragment.showFragment(getSupportFragmentManager(), tab);
        // Recorded last, after the fragment transactions, so the next switch hides the right
        // fragment.
        currentTab = tab;
    }

    // Saved once the advertising id is known; a signed-in user's quick tasks count only with it.
    private void saveAdvertisingId() {
        // The lookup completes in the background. The listener runs on the main executor once the
        // future is done, so get does not block there.
        ListenableFuture<AdvertisingIdInfo> info = AdvertisingIdClient.getAdvertisingIdInfo(this);
        info.addListener(() -> {
            try {
                Share_Prefrence.getInstance().saveString("AdID", info.get().getId());
                // The flag is written only after the id itself is saved. A failed lookup throws
                // inside the try, and neither value is written.
                Share_Prefrence.getInstance().saveBoolean("isAdvertisingIdSet", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Fragment_Home's nav graph, built here since this build's aapt has no res/navigation. The
     * Directions' actions are global actions of the graph; the wallet (screen "27") and Home are
     * screens by number, the user profile of a guest is sign-in, one item's details TaskBriefActivity.
     */
    private void setUpNavigation() {
        NavController navController = new NavController(this);
        NavigatorProvider navigators = navController.getNavigatorProvider();
        // Registered under the name "screen" from its annotation, so the screen helper below can
        // fetch it by class.
        navigators.addNavigator(new ScreenNavigator(this));
        NavGraph graph = new NavGraph(navigators.getNavigator(NavGraphNavigator.class));
        graph.addDestination(screen(navigators, R.id.homeFragment, HOME));
        graph.addDestination(screen(navigators, R.id.navWallet, "27"));
        // The user-profile destination opens LoginActivity.
        graph.addDestination(activity(navigators, R.id.userProfileFragment, LoginActivity.class.getName()));
        graph.addDestination(activity(navigators, R.id.oneDetails, "reward.cashback.cashbackzone.earn.Activity.TaskBriefActivity"));
        // setGraph navigates to this start destination straight away, which shows the Home tab
        // through ScreenNavigator.
        graph.setStartDestination(R.id.homeFragment);
        // The actions are put on the graph itself, so they resolve from whatever destination is
        // current.
        graph.putAction(R.id.action_homeFragment_to_navWallet, new NavAction(R.id.navWallet));
        graph.putAction(R.id.action_homeFragment_to_userProfileFragment, new NavAction(R.id.userProfileFragment));
        graph.putAction(R.id.action_homeFragment_to_oneDetails, new NavAction(R.id.oneDetails));
        navController.setGraph(graph);
        // Views inside the container, fragments' views included, find this controller when
        // Navigation looks it up through the view hierarchy.
        Navigation.setViewNavController(findViewById(R.id.fl_container_main_ac), navController);
    }

    private static NavDestination screen(NavigatorProvider navigators, int id, String screenNo) {
        NavDestination destination = navigators.getNavigator(ScreenNavigator.class).createDestination();
        destination.setId(id);
        // The label carries the screen number, which navigate reads back.
        destination.setLabel(screenNo);
        return destination;
    }

    private ActivityNavigator.Destination activity(NavigatorProvider navigators, int id, String className) {
        ActivityNavigator.Destination destination = navigators.getNavigator(ActivityNavigator.class).createDestination();
        destination.setId(id);
        // The class name is resolved within this app's package.
        destination.setComponentName(new ComponentName(this, className));
        return destination;
    }

    // Destinations that are the app's screens by number (the label): a tab of this screen, else the screen table.
    @Navigator.Name("screen")
    public static class ScreenNavigator extends Navigator<NavDestination> {
        private final MainActivity activity;

        ScreenNavigator(MainActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }

        @Nullable
        @Override
        public NavDestination navigate(@NonNull NavDestination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Extras navigatorExtras) {
            // For example, "27" is in tabs and shows the Wallet tab; a number not in tabs opens
            // that screen through Utils_Common.openScreen with empty extras.
            String screenNo = String.valueOf(destination.getLabel());
            if (activity.tabs.containsKey(screenNo)) activity.showTab(screenNo);
            else Utils_Common.openScreen(activity, screenNo, "", "", "", "", "");
            // Returning the destination tells NavController that the navigation happened.
            return destination;
        }

        @Override
        public boolean popBackStack() {
            // Back always reports a successful pop and leaves the shown tab unchanged.
            return true;
        }
    }

    private void setUpSideMenu(List<Item_MenuList> menu) {
        // With no menu, no adapter is set and the side list stays empty.
        if (menu == null) return;
        List<String> titles = new ArrayList<>();
        for (Item_MenuList item : menu) titles.add(item.getTitle());
        ListView sideMenu = findViewById(R.id.side_menu);
        sideMenu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        sideMenu.setOnItemClickListener((parent, view, position, id) -> {
            drawerLayout.closeDrawers();
            // The position indexes menu directly, because titles were built from it in the same
            // order.
            Item_MenuList item = menu.get(position);
            Utils_Common.openScreen(this, item.getScreenNo(), item.getTitle(), item.getUrl(), item.getId(), null, item.getImage());
        });
    }

    // When the server's version is newer than the app's: Update opens the store link; a forced update stays open.
    private void showUpdateDialog(ModelResponse homeData) {
        try {
            // For example, a server version "1.2" against a saved "1.1.9" compares 2 > 1 in the
            // second part and shows the dialog. A null value or a non-numeric part throws, and
            // then no dialog shows.
            if (!isNewer(homeData.getAppVersion(), Share_Prefrence.getInstance().getString("AppVersion"))) return;
        } catch (Exception e) {
            return;
        }
        // A forced update, "1", makes the dialog uncancellable, hides Cancel and passes "1" to the
        // OK listener; anything else passes "0".
        boolean force = "1".equals(homeData.getIsForceUpdate());
        Dialog dialog = Utils_Common.showConfirmDialog(this, getString(R.string.update_title), homeData.getUpdateMessage());
        dialog.setCancelable(!force);
        dialog.findViewById(R.id.btnCancel).setVisibility(force ? View.GONE : View.VISIBLE);
        ((Button) dialog.findViewById(R.id.btnOk)).setText(R.string.update);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new OpenUrlClickListener(this, force ? "1" : "0", dialog, homeData.getAppUrl()));
    }

    // Compares the dot-separated parts as numbers, so "1.0.1" is newer than "1.0" and "1.10" than "1.9".
    private static boolean isNewer(String version, String than) {
        // split takes a regex, so the dot is escaped.
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing part counts as 0, so "1.0" and "1.0.0" compare equal and the method
            // returns false.
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    // A quick task was credited (done) or refused: the tabs that show the balance show the new one.
    public void onTaskCompleted(String ids, boolean done) {
        if (done) {
            homeFragment.updateBalance();
            ((Fragment_Reward) tabs.get("23")).refreshBalance();
        }
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    // Asks for the usage-access permission that the offer walls need.
    public void reqPermission(boolean show) {
        AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        // Nothing happens when show is false or usage access is already allowed. Otherwise the
        // system's usage-access settings open, and the outcome is not awaited here.
        if (show && CompatUtils.checkGetUsageStatsOp(appOps, Process.myUid(), getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }
    }

    public void handleHomeAction() {
        // Goes through showTab, so it does nothing when Home is already shown.
        showTab(HOME);
    }
}
