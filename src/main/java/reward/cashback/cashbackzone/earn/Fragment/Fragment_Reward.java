/*
 * Builds a reward screen whose sections come from server data, with cached home settings read from
 * preferences. onViewCreated parses the cached "HomeData" JSON, wires the menu and wallet taps,
 * and creates Async_RewardScreen_Get. renderScreen takes a Model_RewardScreen, keeps it in a
 * static field and may show a popup. It then clears the container and inflates one view per list
 * entry, chosen by the entry's type string. A quick-task tap starts a countdown, and onResume
 * saves that task's reward only if the countdown ended while the user was away. Native ad loaders
 * are kept in a map so onDestroyView can release every one, and the balance text is rebuilt on
 * resume and whenever the fragment is unhidden.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import reward.cashback.cashbackzone.earn.R;
import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import reward.cashback.cashbackzone.earn.Adpter.Earn_Daily_Adapter;
import reward.cashback.cashbackzone.earn.Adpter.GridEarn_Adapter_Reward;
import reward.cashback.cashbackzone.earn.Adpter.Main_SingleSlider_Adapter;
import reward.cashback.cashbackzone.earn.Adpter.QuickTasksAdapter;
import reward.cashback.cashbackzone.earn.Async.Async_QuickTask_save;
import reward.cashback.cashbackzone.earn.Async.Async_RewardScreen_Get;
import reward.cashback.cashbackzone.earn.Models.Item_HomeData;
import reward.cashback.cashbackzone.earn.Models.ListItem_HomeData;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Models.Model_RewardScreen;
import reward.cashback.cashbackzone.earn.Other.Utils.Activity_Manager;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public class Fragment_Reward extends Fragment {

    public boolean dialogShown = false;
    /**
     * Static, so every instance of this fragment shares the last screen model passed to
     * renderScreen. showHomeDialog, addDailyBonusSection and onResume all read it, and it stays
     * null until the first renderScreen call.
     */
    public static Model_RewardScreen rewardScreen;
    /**
     * Kept across view recreation, so onCreateView inflates the layout only once and returns the
     * same view tree afterward.
     */
    public View rootView;
    public RecyclerView dailyBonusRecycler;
    public Earn_Daily_Adapter dailyBonusAdapter;
    /**
     * Parsed in onViewCreated and read later for the wallet tap, Scan & Pay visibility, the native
     * ad unit ID and the balance text.
     */
    public ModelResponse homeData;
    public AlphaAnimation blinkAnimation;
    public LinearLayout containerLayout;
    public TextView balanceView;
    public LinearLayout walletLayout;
    public ImageView scanPayButton;
    /**
     * Both hold only the most recent native ad section's loader and ad; each new section
     * overwrites them, while nativeAdLoaders keeps them all.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    // Every "nativeAd" section's loader, with the ad it shows once one has come.
    public final Map<MaxNativeAdLoader, MaxAd> nativeAdLoaders = new HashMap<>();

    /**
     * One timer shared by every quick-task tap; starting a new task cancels the countdown of the
     * previous one.
     */
    public CountDownTimer quickTaskTimer;
    /**
     * These three fields work together: a tap sets taskClicked and selectedTaskIndex, the
     * countdown end sets timerFinished, and onResume needs all three before it saves a reward.
     * onResume then clears the two flags, but the index is left as it was.
     */
    public boolean taskClicked = false;
    public boolean timerFinished = false;
    public int selectedTaskIndex = -1;
    /**
     * onResume reads the reward points and ID of the finished task from this adapter's items. If
     * several Quicktask sections exist, only the last one built is held here.
     */
    public QuickTasksAdapter quickTasksAdapter;

    // To hold reference to Quick Tasks section view
    public View quickTasksView;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public Fragment_Reward() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A second call after onDestroyView returns the already built tree, including sections
        // added to containerLayout earlier.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_earn_reward, container, false);
        }
        return rootView;
    }


    /**
     * Setup runs in one try block, so if any step throws, the steps after it are skipped without
     * further notice.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Gson returns null for a missing or empty stored string, which leaves homeData null.
            homeData = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);

            // Fades from 30% to full opacity over 500 ms, then reverses, forever. One
            // dim-bright-dim cycle therefore takes 1000 ms.
            blinkAnimation = new AlphaAnimation(0.3f, 1.0f); // Define the animation
            blinkAnimation.setDuration(500); // Set animation duration
            blinkAnimation.setStartOffset(20);
            blinkAnimation.setRepeatMode(Animation.REVERSE);
            blinkAnimation.setRepeatCount(Animation.INFINITE);

            ImageView menu = view.findViewById(R.id.imgMenu);
            // The cast means the host activity must be a MainActivity.
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) getActivity()).openDrawer();
                }
            });

            containerLayout = view.findViewById(R.id.containerLayout);

            balanceView = view.findViewById(R.id.balanceView);
            walletLayout = view.findViewById(R.id.walletLayout);
            scanPayButton = view.findViewById(R.id.scanButton);
            walletLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A wallet tap does nothing when the home data carries no task balance.
                    if (homeData.getTaskBalance() != null) {
                        Utils_Common.openScreen(getActivity(), "27", "Wallet",
                                homeData.getTaskBalance().getUrl(), "", "",
                                homeData.getTaskBalance().getImage());
                    }
                }
            });

            // This is the only place here that asks for the reward screen; the new instance is not
            // stored.
            new Async_RewardScreen_Get(getActivity());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Each stage has its own try block, so a failing HTML note or Scan & Pay setup still lets the
     * sections be built.
     */
    public final void renderScreen(Model_RewardScreen data) {
        try {
            // The field must be set before showHomeDialog and the section builders run, because
            // both read the static field rather than the argument.
            rewardScreen = data;
            showHomeDialog();

            // --- HomeNote ---
            try {
                // Only a non-empty note touches the WebView, and JavaScript is enabled for it. A
                // null base URL means the HTML is loaded with no origin of its own.
                if (!Utils_Common.isStringNullOrEmpty(data.getHomeNote())) {
                    WebView mWebView = rootView.findViewById(R.id.webView);
                    mWebView.getSettings().setJavaScriptEnabled(true);
                    mWebView.setVisibility(View.VISIBLE);
                    mWebView.loadDataWithBaseURL(null, data.getHomeNote(), "text/html", "UTF-8", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // --- Scan & Pay ---
            try {
                // The button shows only when the flag equals "1", ignoring case. A null, empty or
                // other value hides it.
                if (!Utils_Common.isStringNullOrEmpty(homeData.getIsScanAndPayShow()) &&
                        homeData.getIsScanAndPayShow().equalsIgnoreCase("1")) {
                    scanPayButton.setVisibility(View.VISIBLE);
                    scanPayButton.setOnClickListener(v -> {
                        Utils_Common.openScreen(getActivity(), "12", "", "", "", "", "");
                    });
                } else {
                    scanPayButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // --- Container must be cleared before any section ---
            if (containerLayout != null) {
                containerLayout.removeAllViews();
            }
            containerLayout.setVisibility(View.VISIBLE);

            // --- Add sections dynamically ---
            if (data.getRewardDataList() != null && data.getRewardDataList().size() > 0) {
                // Sections are appended in list order. Each one has its own try block, so one bad
                // entry is skipped and the rest still render.
                for (int i = 0; i < data.getRewardDataList().size(); i++) {
                    try {
                        addSection(data.getRewardDataList().get(i).getType(), data.getRewardDataList().get(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matching is exact and case-sensitive, so "quicktask" or "SingleSlider" fall through to the
     * image section. A null type makes the String switch throw, and renderScreen's loop catches
     * that and skips the entry.
     */
    public final void addSection(String type, ListItem_HomeData data) {
        switch (type) {
            case "singleslider":
                addSingleSliderSection(data);
                break;

            case "Quicktask":
                addQuickTasksSection(data);
                break;

            case "earnGrid":
                addEarnGridSection(data);
                break;

            case "dailyBonus":
                addDailyBonusSection(data);
                break;

            case "nativeAd":
                addNativeAdSection();
                break;

            default:
                addDefaultSection(data);
                break;
        }
    }

    /**
     * Unlike the grid and quick-task sections, this one is added even when its item list is empty.
     */
    private void addSingleSliderSection(ListItem_HomeData data) {
        View sectionView = getLayoutInflater().inflate(R.layout.item_earn_reward_slider_layout,
                containerLayout, false);

        RecyclerView rvTasks = sectionView.findViewById(R.id.earnGridRecycler);
        TextView title = sectionView.findViewById(R.id.earnhubTitle);

        if (data.getTitle() != null && !data.getTitle().isEmpty()) {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
        } else {
            title.setVisibility(View.GONE);
        }

        Main_SingleSlider_Adapter adapter = new Main_SingleSlider_Adapter(getActivity(),
                data.getData(), false, true,
                new Main_SingleSlider_Adapter.ClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The active flag is read from the section, not the item, so "0" turns
                        // every slide tap into the alert with the section's message.
                        if (data.getIsActive() != null && data.getIsActive().equals("0")) {
                            Utils_Common.showAlert(getActivity(), getString(R.string.title_information),
                                    data.getNotActiveMessage(), false);
                        } else {
                            Utils_Common.openScreen(getActivity(), data.getData().get(position).getScreenNo(),
                                    data.getData().get(position).getTitle(),
                                    data.getData().get(position).getUrl(), data.getData().get(position).getId(),
                                    data.getData().get(position).getTaskId(),
                                    data.getData().get(position).getImage());
                        }
                    }
                });
        rvTasks.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvTasks.setAdapter(adapter);
        containerLayout.addView(sectionView);
    }

    /**
     * The section is added only when it has at least one item. Its view and adapter replace
     * whatever an earlier Quicktask section left in the fields.
     */
    private void addQuickTasksSection(ListItem_HomeData data) {
        int items_count = data.getData().size();
        if (data.getData() != null && data.getData().size() > 0) {
            quickTasksView = getLayoutInflater().inflate(R.layout.item_quick_tasks_layout,
                    containerLayout, false);

            RecyclerView rvTasks = quickTasksView.findViewById(R.id.quickTasksRecycler);
            TextView title = quickTasksView.findViewById(R.id.earnhubTitle);

            if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                title.setVisibility(View.VISIBLE);
                title.setText(data.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }

            quickTasksAdapter = new QuickTasksAdapter(data.getData(), getActivity(),
                    new QuickTasksAdapter.ClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only logged-in users start a countdown; everyone else gets the login
                            // dialog and no flags change.
                            if (Share_Prefrence.getInstance().getBoolean("isLogin")) {
                                Activity_Manager.showOpenAd = false;
                                // Track the clicked position
                                selectedTaskIndex = position;
                                List<Item_HomeData> dataList = data.getData();
                                // reset timer
                                if (quickTaskTimer != null) {
                                    quickTaskTimer.cancel();
                                }

                                // getDelay must be an integer string in seconds. For example, "30"
                                // gives a 30 000 ms countdown that ticks once a second, with
                                // nothing done on each tick.
                                quickTaskTimer = new CountDownTimer(Integer.parseInt(dataList.get(position).getDelay()) * 1000L, 1000) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        // Marks the task as done and drops the finished timer, so
                                        // the next tap does not cancel a stale one.
                                        timerFinished = true;
                                        quickTaskTimer.cancel();
                                        quickTaskTimer = null;
                                    }
                                };
                                // Clearing timerFinished here stops an earlier task's finished
                                // countdown from counting toward this new tap.
                                taskClicked = true;
                                timerFinished = false;
                                quickTaskTimer.start();

                                // Opening the task screen comes after the timer starts, so the
                                // countdown runs while the user is away on that screen.
                                Utils_Common.openScreen(getActivity(), data.getData().get(position).getScreenNo(),
                                        data.getData().get(position).getTitle(),
                                        data.getData().get(position).getUrl(), data.getData().get(position).getId(),
                                        data.getData().get(position).getTaskId(),
                                        data.getData().get(position).getImage());
                            } else {
                                Utils_Common.showLoginDialog(getActivity());
                            }
                        }
                    });
            rvTasks.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvTasks.setAdapter(quickTasksAdapter);
            containerLayout.addView(quickTasksView);
        }
    }

    private void addEarnGridSection(ListItem_HomeData data) {
        // Empty or null lists skip the section entirely.
        if (data.getData() != null && data.getData().size() > 0) {
            View sectionView = getLayoutInflater().inflate(R.layout.item_home_earnreward_layout,
                    containerLayout, false);

            RecyclerView rvTasks = sectionView.findViewById(R.id.earnGridRecycler);
            TextView title = sectionView.findViewById(R.id.earnhubTitle);

            if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                title.setVisibility(View.VISIBLE);
                title.setText(data.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }

            GridEarn_Adapter_Reward earnGridAdapter = new GridEarn_Adapter_Reward(getActivity(),
                    data.getData(), new GridEarn_Adapter_Reward.ClickListener() {
                @Override
                public void onItemClick(int position) {
                    Utils_Common.openScreen(getActivity(), data.getData().get(position).getScreenNo(),
                            data.getData().get(position).getTitle(),
                            data.getData().get(position).getUrl(), data.getData().get(position).getId(),
                            data.getData().get(position).getTaskId(),
                            data.getData().get(position).getImage());
                }
            });
            // Two columns with no active check: every tap opens the item's own target.
            rvTasks.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rvTasks.setAdapter(earnGridAdapter);
            containerLayout.addView(sectionView);
        }
    }

    /**
     * Title and subtitle come from the section, but the day list comes from the shared
     * rewardScreen's daily bonus, not from the section data.
     */
    private void addDailyBonusSection(ListItem_HomeData data) {
        View sectionView = getLayoutInflater().inflate(R.layout.item_earn_reward_dailybonus,
                containerLayout, false);

        TextView title = sectionView.findViewById(R.id.title);
        TextView subtitle = sectionView.findViewById(R.id.bonus_title);

        title.setText(data.getTitle());
        subtitle.setText(data.getSubTitle());

        dailyBonusRecycler = sectionView.findViewById(R.id.daily_bonus_recycler);
        if (rewardScreen.getDailyBonus() != null
                && rewardScreen.getDailyBonus().getData() != null
                && rewardScreen.getDailyBonus().getData().size() > 0) {

            // lastClaimedDay and isTodayClaimed must be integer strings. A parse failure throws to
            // renderScreen's per-section catch, and the section is not added.
            int currentDay = Integer.parseInt(rewardScreen.getDailyBonus().getLastClaimedDay());
            dailyBonusAdapter = new Earn_Daily_Adapter(rewardScreen.getDailyBonus().getData(),
                    getActivity(), currentDay,
                    Integer.parseInt(rewardScreen.getDailyBonus().getIsTodayClaimed()),
                    new Earn_Daily_Adapter.ClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Every day cell opens the same target, the section's own, whatever
                            // position was tapped.
                            Utils_Common.openScreen(getActivity(), data.getScreenNo(),
                                    data.getTitle(), data.getUrl(), data.getId(), data.getTaskId(),
                                    data.getImage());
                        }
                    });
            dailyBonusRecycler.setAdapter(dailyBonusAdapter);
            // This cast relies on the recycler's layout manager, which this method does not set,
            // being a LinearLayoutManager. For example, day 5 scrolls to index 4, placing the
            // fifth day at the leading edge, while days 1 to 3 need no scroll.
            if (currentDay > 3)
                ((LinearLayoutManager) dailyBonusRecycler.getLayoutManager()).scrollToPositionWithOffset(currentDay - 1, 0);

        } else {
            // Without bonus data the title and list are hidden, but the subtitle stays and the
            // section is still added.
            title.setVisibility(View.GONE);
            dailyBonusRecycler.setVisibility(View.GONE);
        }
        containerLayout.addView(sectionView);
    }

    /**
     * When native ads are turned off, no view is added at all for this entry.
     */
    private void addNativeAdSection() {
        View sectionView = getLayoutInflater().inflate(R.layout.native_max_ad_layout,
                containerLayout, false);

        FrameLayout layout = sectionView.findViewById(R.id.nativeAdLayout);
        TextView title = sectionView.findViewById(R.id.adTitle);

        if (Utils_Common.isShowNativeAd()) {
            try {
                // The local copy lets the listener refer to its own section's loader, even after a
                // later section reassigns nativeAdLoader.
                MaxNativeAdLoader sectionLoader = nativeAdLoader = new MaxNativeAdLoader(Utils_Common.getAdUnitId(homeData.getLovinNativeID()),
                        getActivity());
                // Registering with a null ad ensures onDestroyView releases the loader even if no
                // ad ever arrives.
                nativeAdLoaders.put(sectionLoader, null);
                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
                        super.onNativeAdLoaded(nativeAdView, ad);
                        // Each section keeps its own loader and ad; onDestroyView releases them.
                        MaxAd held = nativeAdLoaders.put(sectionLoader, ad);
                        if (held != null) sectionLoader.destroy(held);
                        nativeAd = ad;
                        // Clears whatever the frame held before, so each section shows only one ad
                        // view.
                        layout.removeAllViews();

                        title.setVisibility(View.VISIBLE);
                        layout.addView(nativeAdView);
                    }

                    @Override
                    public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                        // On failure only the label is hidden; the empty section stays in the
                        // container.
                        title.setVisibility(View.GONE);
                    }
                });

                nativeAdLoader.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The section is added even when creating or starting the loader threw.
            containerLayout.addView(sectionView);
        }
    }

    /**
     * Every unrecognised type lands here as a tappable background image.
     */
    private void addDefaultSection(ListItem_HomeData data) {
        View sectionView = getLayoutInflater().inflate(R.layout.item_earn_reward_image_layout,
                containerLayout, false);

        ImageView imageView = sectionView.findViewById(R.id.mainImage);
        ProgressBar progressBar = sectionView.findViewById(R.id.progressBar);

        // Both listener callbacks return false, so Glide still sets the image or its error
        // handling itself; the listener only hides the spinner.
        Glide.with(getActivity())
                .load(data.getBgImage())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A section marked "0" shows its not-active message instead of opening
                    // anything; a null flag counts as active.
                    if (data.getIsActive() != null && data.getIsActive().equals("0")) {
                        Utils_Common.showAlert(getActivity(), getString(R.string.title_information),
                                data.getNotActiveMessage(), false);
                    } else {
                        Utils_Common.openScreen(getActivity(), data.getScreenNo(), data.getTitle(),
                                data.getUrl(), data.getId(), data.getTaskId(), data.getImage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        containerLayout.addView(sectionView);
    }

    /**
     * With show and hide transactions onResume is not called again, so the balance is refreshed
     * here when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Fragment became visible again
            refreshBalance();
        }
    }

    /**
     * Two separate stages run here: refreshing the daily bonus, then settling any pending quick
     * task.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            refreshBalance();
            // Any exception here, such as rewardScreen or the adapter still being null before the
            // first render, is swallowed, so the quick-task check below still runs.
            int currentDay = Integer.parseInt(rewardScreen.getDailyBonus().getLastClaimedDay());
            dailyBonusAdapter.mode = Integer.parseInt(rewardScreen.getDailyBonus().getIsTodayClaimed());
            dailyBonusAdapter.currentDay = currentDay;
            dailyBonusAdapter.notifyDataSetChanged();

            if (currentDay > 3)
                ((LinearLayoutManager) dailyBonusRecycler.getLayoutManager()).scrollToPositionWithOffset(currentDay - 1, 0);
        } catch (Exception e) {
        }
        try {
            // Example with a 30-second delay: returning after 40 s finds timerFinished true and
            // saves the task. Returning after 10 s clears both flags while the timer runs on, so
            // its later finish never leads to a save.
            if (taskClicked && timerFinished && selectedTaskIndex >= 0) {
                new Async_QuickTask_save(getActivity(),
                        quickTasksAdapter.items.get(selectedTaskIndex).getPoints(),
                        quickTasksAdapter.items.get(selectedTaskIndex).getId());
            }
            // The flags are cleared on every resume where no exception happens first, whether or
            // not a save was made.
            taskClicked = false;
            timerFinished = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A logged-in user with task balance data sees both amounts joined as "earned + task", for
     * example "120 + 45". Everyone else sees only the earned points.
     */
    public final void refreshBalance() {
        try {
            if (Share_Prefrence.getInstance().getBoolean("isLogin")) {
                if (homeData.getTaskBalance() != null) {
                    balanceView.setText(Share_Prefrence.getInstance().getEarnedPoints() + " + " + Utils_Common.getTaskBalance());
                } else {
                    balanceView.setText(Share_Prefrence.getInstance().getEarnedPoints());
                }
            } else {
                balanceView.setText(Share_Prefrence.getInstance().getEarnedPoints());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each loaded ad is destroyed before its loader, then the map is emptied so a later view
     * starts with no stale loaders.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            for (Map.Entry<MaxNativeAdLoader, MaxAd> section : nativeAdLoaders.entrySet()) {
                if (section.getValue() != null) section.getKey().destroy(section.getValue());
                section.getKey().destroy();
            }
            nativeAdLoaders.clear();
            nativeAd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling leaves the field set, so a later tap's cancel call is harmless.
        if (quickTaskTimer != null) quickTaskTimer.cancel();
    }

    /**
     * Decides whether to show the server popup. In every path, the permission request follows once
     * the popup is dismissed, or 2000 ms after this call when no popup is shown.
     */
    public final void showHomeDialog() {
        try {
            if (rewardScreen.getHomeDialog() != null) {
                // The popup shows when no date is stored for this dialog ID, when isShowEverytime
                // is "1", or when the stored date differs from today. For example, a date stored
                // today with the flag at "0" goes to the delayed branch instead.
                if (Share_Prefrence.getInstance().getString("homeDialogShownDate" + rewardScreen.getHomeDialog().getId()).length() == 0
                        || (!Utils_Common.isStringNullOrEmpty(rewardScreen.getHomeDialog().getIsShowEverytime())
                        && rewardScreen.getHomeDialog().getIsShowEverytime().equals("1"))
                        || !Share_Prefrence.getInstance().getString("homeDialogShownDate"
                        + rewardScreen.getHomeDialog().getId()).equals(Utils_Common.getCurrentDate())) {

                    // Today's date is saved before the dialog appears, so a second render on the
                    // same day goes to the delayed branch unless the every-time flag is set.
                    Share_Prefrence.getInstance().saveString("homeDialogShownDate" +
                            rewardScreen.getHomeDialog().getId(), Utils_Common.getCurrentDate());

                    // requestWindowFeature must come before setContentView, or Android rejects the
                    // feature request. The Theme_Light dialog fills the screen over a transparent
                    // background.
                    Dialog customDialog = new Dialog(getActivity(), android.R.style.Theme_Light);
                    customDialog.getWindow().setBackgroundDrawableResource(R.color.full_transparent);
                    customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    customDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    customDialog.setContentView(R.layout.dialog_home_screen_popup_layout);

                    Button btnExit = customDialog.findViewById(R.id.imgExitButton);
                    TextView txtTitle = customDialog.findViewById(R.id.txtTitle);
                    TextView cancelButton = customDialog.findViewById(R.id.cancelButton);
                    ProgressBar progressBar = customDialog.findViewById(R.id.dialogProgressBar);
                    ImageView imageView = customDialog.findViewById(R.id.dialogImage);
                    txtTitle.setText(rewardScreen.getHomeDialog().getTitle());
                    TextView txtDescription = customDialog.findViewById(R.id.txtDescription);
                    RelativeLayout relativeLayout = customDialog.findViewById(R.id.relativeLayout);
                    LottieAnimationView animationView = customDialog.findViewById(R.id.lottieAnimationView);

                    txtDescription.setText(rewardScreen.getHomeDialog().getDescription());
                    // The cancel button is hidden only when isForce is exactly "1"; null or empty
                    // leaves it visible.
                    if (Utils_Common.isStringNullOrEmpty(rewardScreen.getHomeDialog().getIsForce())
                            || !rewardScreen.getHomeDialog().getIsForce().equals("1")) {
                        cancelButton.setVisibility(View.VISIBLE);
                    } else {
                        cancelButton.setVisibility(View.GONE);
                    }
                    if (!Utils_Common.isStringNullOrEmpty(rewardScreen.getHomeDialog().getBtnName())) {
                        btnExit.setText(rewardScreen.getHomeDialog().getBtnName());
                    }

                    if (!Utils_Common.isStringNullOrEmpty(rewardScreen.getHomeDialog().getImage())) {
                        // An image URL containing "json" is played as a looping Lottie animation.
                        // Any other URL is loaded with Glide and fully disk-cached.
                        if (rewardScreen.getHomeDialog().getImage().contains("json")) {
                            progressBar.setVisibility(View.GONE);
                            imageView.setVisibility(View.GONE);
                            animationView.setVisibility(View.VISIBLE);
                            Utils_Common.setLottieAnimation(animationView, rewardScreen.getHomeDialog().getImage());
                            animationView.setRepeatCount(LottieDrawable.INFINITE);
                        } else {
                            imageView.setVisibility(View.VISIBLE);
                            animationView.setVisibility(View.GONE);
                            Glide.with(getActivity())
                                    .load(rewardScreen.getHomeDialog().getImage())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object
                                                model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object
                                                model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // Only success hides the spinner; after a failed load
                                            // it stays visible.
                                            progressBar.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .into(imageView);
                        }
                    } else {
                        imageView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            customDialog.dismiss();
                        }
                    });

                    // A tap anywhere on the layout opens the link but leaves the dialog open, and
                    // does nothing when there is no link.
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!Utils_Common.isStringNullOrEmpty(rewardScreen.getHomeDialog().getLink())) {
                                Utils_Common.openScreen(getActivity(), "10",
                                        rewardScreen.getHomeDialog().getTitle(),
                                        rewardScreen.getHomeDialog().getLink(),
                                        rewardScreen.getHomeDialog().getId(), "50",
                                        rewardScreen.getHomeDialog().getImage());
                            }
                        }
                    });
                    btnExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With a link the button opens it and keeps the dialog up; without one
                            // it acts as a close button.
                            if (!Utils_Common.isStringNullOrEmpty(rewardScreen.getHomeDialog().getLink())) {
                                Utils_Common.openScreen(getActivity(), "10",
                                        rewardScreen.getHomeDialog().getTitle(),
                                        rewardScreen.getHomeDialog().getLink(),
                                        rewardScreen.getHomeDialog().getId(), "50",
                                        rewardScreen.getHomeDialog().getImage());
                            } else {
                                customDialog.dismiss();
                            }
                        }
                    });

                    customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // A popup type of "5" triggers the permission request after dismissal,
                            // but only when the host is a MainActivity.
                            if (rewardScreen.getPermissionPopupType().equalsIgnoreCase("5")) {
                                if (getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).reqPermission(true);
                                }
                            }
                        }
                    });

                    customDialog.show();
                } else {
                    // new Handler() binds to the calling thread's Looper, so showHomeDialog must
                    // run on a thread that has one, such as the main thread.
                    new Handler().postDelayed(() -> {
                        if (rewardScreen.getPermissionPopupType().equalsIgnoreCase("5")) {
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).reqPermission(true);
                            }
                        }
                    }, 2000);
                }

            } else {
                // With no popup in the model, the same permission check runs after a 2000 ms
                // delay.
                new Handler().postDelayed(() -> {
                    if (rewardScreen.getPermissionPopupType().equalsIgnoreCase("5")) {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).reqPermission(true);
                        }
                    }
                }, 2000);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
