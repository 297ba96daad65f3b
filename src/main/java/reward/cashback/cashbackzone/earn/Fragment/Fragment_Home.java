/*
 * Builds the home screen from a home-data response cached as JSON in shared preferences.
 * onViewCreated parses that response and the user details, fills the header (points, profile,
 * slider, HTML note), then walks the response's section list and hands each entry to addSection.
 * addSection inflates a layout chosen by the entry's type string and appends it to
 * sectionContainer. Taps on section items go through Ads_Constant with a bundle holding the tapped
 * item. A one-time welcome-bonus dialog can lead into showHomeDialog, which leads on to an
 * interstitial through showDialogAfterAd. Quick-task flags set on a tap are consumed in onResume,
 * and native ad loaders gathered in nativeAdLoaders are released in onDestroyView.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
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

import org.parceler.Parcels;

import java.util.HashMap;
import java.util.Map;

import reward.cashback.cashbackzone.earn.Activity.Activity_Setting;
import reward.cashback.cashbackzone.earn.Adpter.GridEarn_Adapter;
import reward.cashback.cashbackzone.earn.Adpter.Main_Horizontal_TaskAdapter;
import reward.cashback.cashbackzone.earn.Adpter.Main_SingleBig_TaskAdapter;
import reward.cashback.cashbackzone.earn.Adpter.Main_SingleSlider_Adapter;
import reward.cashback.cashbackzone.earn.Adpter.Main_Story_Adapter;
import reward.cashback.cashbackzone.earn.Adpter.Main_TaskOffer_ListAdapter;
import reward.cashback.cashbackzone.earn.Adpter.QuickTasksAdapter;
import reward.cashback.cashbackzone.earn.Async.Async_QuickTask_save;
import reward.cashback.cashbackzone.earn.Models.Details_User;
import reward.cashback.cashbackzone.earn.Models.ListItem_HomeData;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Other.Customviews.recyclerview_pager.RecyclerViewPager;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * Fragment that keeps its inflated view in rootView across view re-creation, so every step in
 * onViewCreated that adds views must clear what an earlier pass added.
 */
public class Fragment_Home extends Fragment {

    public static final int ZERO = 0;
    // Nothing reads or sets it.
    public static int homeState;
    /**
     * Holds the loader most recently created by a "nativeAd" section. Each such section overwrites
     * it, so with several ad sections it refers to the last one. Per-section release goes through
     * nativeAdLoaders.
     */
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * Last native ad delivered to any section. onDestroyView sets it back to null; the ads
     * themselves are destroyed through the map.
     */
    public MaxAd nativeAd;
    // Every "nativeAd" section's loader, with the ad it shows once one has come.
    public final Map<MaxNativeAdLoader, MaxAd> nativeAdLoaders = new HashMap<>();
    /**
     * scanPayIcon, adjoeIcon and profileImage are bound in onViewCreated. The three scan images
     * are bound only when a "scan" section is built, so they stay null without one.
     */
    public ImageView scanPayIcon, adjoeIcon, scanImage1, scanImage2, scanImage3, profileImage;
    public LottieAnimationView scanLottie;
    /**
     * Built in onViewCreated to fade between 30% and full opacity over 500 ms, reversing direction
     * on every repeat without end.
     */
    public AlphaAnimation blinkAnimation;
    /**
     * Quick-task tracking. A tap by a logged-in user whose advertising id is set turns this on and
     * resets quickTaskCompleted. onResume saves the task only when both flags are true, then
     * clears both.
     */
    public boolean quickTaskClicked = false;
    public boolean quickTaskCompleted = false;
    /**
     * Index into quickTasksAdapter's items of the last tapped quick task. -1 means none has been
     * tapped yet. onResume does not reset it; only the two flags are cleared.
     */
    public int quickTaskPosition = -1;
    public TextView pointsText, userNameText;
    public ImageView menuIcon;
    public RecyclerViewPager sliderPager;
    /**
     * Section views are appended here in the order of the response's section list. onViewCreated
     * empties it first, because the reused rootView still holds the sections added on an earlier
     * pass.
     */
    public LinearLayout sectionContainer, walletLayout;
    public RelativeLayout sliderContainer;
    /**
     * Parsed from the "HomeData" preference in onViewCreated. The other methods here read it
     * directly, so they assume onViewCreated has already run.
     */
    public ModelResponse response;
    /**
     * Inflated only on the first onCreateView call; later calls return this same view.
     */
    public View rootView;
    /**
     * Parsed from the "Details_User" preference. It is read only when "isLogin" is true, for the
     * name and the profile image.
     */
    public Details_User userDetails;
    /**
     * Set by each "Quicktask" section, so with several such sections it holds the last one's
     * adapter. onResume reads its items at quickTaskPosition.
     */
    public QuickTasksAdapter quickTasksAdapter;
    public View quickTaskView;
    /**
     * At most one timer runs at a time. A new quick-task tap cancels the previous one, and
     * onDestroyView cancels whatever is left. A task whose delay has not yet passed then is never
     * marked complete.
     */
    public CountDownTimer countDownTimer;

    /**
     * Asks Ads_Constant for an interstitial and dismisses dialogPop on whichever callback comes
     * first: load success, end, or ad shown. With null it only triggers the ad. Given the welcome
     * dialog, that dismissal fires the dialog's dismiss listener, which runs showHomeDialog.
     */
    public static void showDialogAfterAd(Fragment_Home fragment, final Dialog dialogPop) {
        Ads_Constant.showInterstitialAd(fragment.getActivity(), new Ads_Constant.AdHandler() {
            @Override
            public void onLoadSuccess() {
                // The isShowing check means that when several callbacks fire for one ad, only the
                // first actually dismisses. Later ones find the dialog already closed.
                if (dialogPop != null && dialogPop.isShowing()) {
                    dialogPop.dismiss();
                }
            }

            @Override
            public void onEnd() {
                if (dialogPop != null && dialogPop.isShowing()) {
                    dialogPop.dismiss();
                }
            }

            @Override
            public void onShowAd() {
                if (dialogPop != null && dialogPop.isShowing()) {
                    dialogPop.dismiss();
                }
            }
        });
    }

    /**
     * Dispatches on the section type string; an unknown type adds nothing. Most list types return
     * early when the item list is null or empty, leaving the container unchanged. Item click
     * listeners capture data and read data.getAction().getRedirecttypeid() at tap time. The
     * redirect therefore comes from the section's action, not from the tapped item. Any exception
     * there is caught and printed.
     */
    public final void addSection(String type, ListItem_HomeData data) {
        switch (type) {
            case "earnGrid":
                // A null or empty item list adds no section at all, so no empty header appears.
                if (data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                // The parent is passed only so the layout params resolve; attachToRoot is false
                // because the view is added explicitly at the end of the branch.
                var earnGridSection = getLayoutInflater().inflate(R.layout.layout_section_eararngrid, sectionContainer, false);
                var earnGridList = (RecyclerView) earnGridSection.findViewById(R.id.sectionlist);
                TextView title = earnGridSection.findViewById(R.id.title);
                // The title is shown only when it is non-null and non-empty. Otherwise it is GONE,
                // so the header takes no space.
                if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(data.getTitle());
                } else {
                    title.setVisibility(View.GONE);
                }
                // On a tap, the item at the tapped position goes into the bundle under "data".
                // Ads_Constant.showInterAds then receives that bundle together with the section's
                // redirect type id.
                var earnGridAdapter = new GridEarn_Adapter(getActivity(), data.getData(), new Main_TaskOffer_ListAdapter.ClickListener() {
                    @Override
                    public void onClick_(int position) {
                        try {
                            var bundle = new Bundle();
                            bundle.putSerializable("data", data.getData().get(position));
                            Ads_Constant.showInterAds(getActivity(), bundle, data.getAction().getRedirecttypeid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Two columns; best_earning below uses three with the same adapter class.
                earnGridList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                earnGridList.setAdapter(earnGridAdapter);
                sectionContainer.addView(earnGridSection);
                break;
            case "nativeAd":
                // The layout is always inflated but added to the container only when
                // Utils_Common.shouldShowAds() is true. Otherwise this section leaves no trace.
                View adLayout = getLayoutInflater().inflate(R.layout.layout_banner_native, sectionContainer, false);
                FrameLayout adContainer = adLayout.findViewById(R.id.adFrame);
                TextView loadingText = adLayout.findViewById(R.id.loading);
                if (Utils_Common.shouldShowAds()) {
                    try {
                        // The chained assignment keeps the loader in a local for this section's
                        // callbacks and also in the nativeAdLoader field. It is registered in the
                        // map with a null ad before loading starts, so onDestroyView can destroy
                        // it even if no ad ever arrives.
                        MaxNativeAdLoader sectionLoader = nativeAdLoader = new MaxNativeAdLoader(Utils_Common.getAdUnitId(response.getLovinNativeID()), getActivity());
                        nativeAdLoaders.put(sectionLoader, null);
                        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                            @Override
                            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd ad) {
                                // Each "nativeAd" section keeps its own loader and ad. An ad
                                // this section held before is destroyed once the new one is
                                // kept; onDestroyView releases every section's.
                                MaxAd held = nativeAdLoaders.put(sectionLoader, ad);
                                if (held != null) {
                                    sectionLoader.destroy(held);
                                }
                                nativeAd = ad;
                                // Once an ad arrives, the loading label is hidden and the frame is
                                // emptied before the new ad view goes in, so at most one ad view
                                // sits in the frame.
                                loadingText.setVisibility(View.GONE);
                                adContainer.removeAllViews();
                                // An Android view can have only one parent, and adding one that is
                                // still attached elsewhere throws IllegalStateException. Detaching
                                // it first avoids that when the SDK hands back a view that is
                                // already placed.
                                if (nativeAdView.getParent() != null) {
                                    ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
                                }
                                adContainer.addView(nativeAdView);
                            }

                            @Override
                            public void onNativeAdLoadFailed(String adUnitId, final MaxError error) {
                                // On failure both the label and the frame are hidden. The section
                                // layout stays in the container but shows nothing.
                                loadingText.setVisibility(View.GONE);
                                adContainer.setVisibility(View.GONE);
                            }

                            @Override
                            public void onNativeAdClicked(final MaxAd ad) {
                            }
                        });

                        // Load the first ad
                        nativeAdLoader.loadAd();

                    } catch (Exception e) {
                        // An exception while creating or starting the loader is printed. The
                        // layout is still added below, showing only its loading label.
                        e.printStackTrace();
                    }
                    sectionContainer.addView(adLayout);
                }
                break;
            case "Quicktask":
                data.getData().size();
                if (data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                // Each "Quicktask" section overwrites quickTaskView and, below, quickTasksAdapter.
                // The flags and position therefore refer to whichever quick-task section was built
                // last.
                quickTaskView = getLayoutInflater().inflate(R.layout.layout_section_quicktask, sectionContainer, false);
                var quickTaskList = (RecyclerView) quickTaskView.findViewById(R.id.quickTaskList);

                TextView quickTaskTitle = quickTaskView.findViewById(R.id.title);
                if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                    quickTaskTitle.setVisibility(View.VISIBLE);
                    quickTaskTitle.setText(data.getTitle());
                } else {
                    quickTaskTitle.setVisibility(View.GONE);
                }
                quickTasksAdapter = new QuickTasksAdapter(data.getData(), getActivity(), new Main_TaskOffer_ListAdapter.ClickListener() {
                    @Override
                    public void onClick_(int position) {
                        try {
                            var bundle = new Bundle();
                            bundle.putSerializable("data", data.getData().get(position));

                            // A guest, or a user whose advertising id is not set, goes through
                            // Ads_Constant.IsisShow without a timer or any flag change. onResume
                            // therefore saves nothing for them.
                            if (!Share_Prefrence.getInstance().getBoolean("isLogin") || !Share_Prefrence.getInstance().getBoolean("isAdvertisingIdSet")) {
                                Ads_Constant.IsisShow(getActivity(), bundle, data.getAction().getRedirecttypeid());
                            } else {
                                // The task counts once its delay (seconds) has passed: Fragment_Home$25 then sets quickTaskCompleted.
                                if (countDownTimer != null) countDownTimer.cancel();
                                // The item's delay string is read as seconds: "30" gives a 30000
                                // ms timer. A non-numeric delay throws NumberFormatException
                                // before the flags change and before the ad call, and the catch
                                // below prints it. The previous timer has already been cancelled
                                // by then.
                                countDownTimer = new Fragment_Home$25(Fragment_Home.this, Long.parseLong(data.getData().get(position).getDelay()) * 1000L).start();
                                // Remembered so that onResume can save the completed quick task
                                quickTaskPosition = position;
                                quickTaskClicked = true;
                                quickTaskCompleted = false;
                                // The flags are set before the ad and offer open, so when the user
                                // comes back, onResume sees this tap.
                                Ads_Constant.showInterAds(getActivity(), bundle, data.getAction().getRedirecttypeid());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Vertical list of quick tasks inside the section.
                quickTaskList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                quickTaskList.setAdapter(quickTasksAdapter);
                sectionContainer.addView(quickTaskView);
                break;
            //Horizontaltask
            case "horizontaltask":
                // This branch adds the section without checking the item count, so a title can
                // appear over an empty strip.
                var trendingSection = getLayoutInflater().inflate(R.layout.layout_section_trending, sectionContainer, false);
                var trendingList = (RecyclerView) trendingSection.findViewById(R.id.sectionlist);

                TextView trendingTitle = trendingSection.findViewById(R.id.title);
                if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                    trendingTitle.setVisibility(View.VISIBLE);
                    trendingTitle.setText(data.getTitle());
                } else {
                    trendingTitle.setVisibility(View.GONE);
                }
                // Horizontal scrolling row, built with the same layout that "iconlist" uses.
                trendingList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                trendingList.setAdapter(new Main_Horizontal_TaskAdapter(getActivity(), data.getData(), new Main_TaskOffer_ListAdapter.ClickListener() {
                    @Override
                    public void onClick_(int position) {
                        try {
                            var bundle = new Bundle();
                            bundle.putSerializable("data", data.getData().get(position));
                            Ads_Constant.showInterAds(getActivity(), bundle, data.getAction().getRedirecttypeid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
                sectionContainer.addView(trendingSection);
                break;
            case "twogrid":
                if (data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                // Reuses the earn-grid layout but fills it with Main_SingleSlider_Adapter in two
                // columns.
                var twoGridSection = getLayoutInflater().inflate(R.layout.layout_section_eararngrid, sectionContainer, false);
                var twoGridList = (RecyclerView) twoGridSection.findViewById(R.id.sectionlist);
                TextView twoGridTitle = twoGridSection.findViewById(R.id.title);
                if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                    twoGridTitle.setVisibility(View.VISIBLE);
                    twoGridTitle.setText(data.getTitle());
                } else {
                    twoGridTitle.setVisibility(View.GONE);
                }
                var slideAdapter = new Main_SingleSlider_Adapter(getActivity(), data.getData(), true, false, new Main_TaskOffer_ListAdapter.ClickListener() {
                    @Override
                    public void onClick_(int position) {
                        try {
                            var bundle = new Bundle();
                            bundle.putSerializable("data", data.getData().get(position));
                            Ads_Constant.showInterAds(getActivity(), bundle, data.getAction().getRedirecttypeid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                twoGridList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                twoGridList.setAdapter(slideAdapter);
                sectionContainer.addView(twoGridSection);
                break;
            case "iconlist":
                if (data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                // Horizontal row of story-style items in the trending layout.
                var iconListSection = getLayoutInflater().inflate(R.layout.layout_section_trending, sectionContainer, false);
                var iconSectionList = (RecyclerView) iconListSection.findViewById(R.id.sectionlist);

                TextView iconListTitle = iconListSection.findViewById(R.id.title);
                if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                    iconListTitle.setVisibility(View.VISIBLE);
                    iconListTitle.setText(data.getTitle());
                } else {
                    iconListTitle.setVisibility(View.GONE);
                }
                var iconAdapter = new Main_Story_Adapter(getActivity(), data.getData(), new Main_TaskOffer_ListAdapter.ClickListener() {
                    @Override
                    public void onClick_(int position) {
                        try {
                            var bundle = new Bundle();
                            bundle.putSerializable("data", data.getData().get(position));
                            Ads_Constant.showInterAds(getActivity(), bundle, data.getAction().getRedirecttypeid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                iconSectionList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                iconSectionList.setAdapter(iconAdapter);
                sectionContainer.addView(iconListSection);
                break;


            case "singleBigTask":
                if (data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                var bigTaskSection = getLayoutInflater().inflate(R.layout.layout_section_slider, sectionContainer, false);
                var bigTaskList = (RecyclerView) bigTaskSection.findViewById(R.id.sectionlist);

                TextView bigTaskTitle = bigTaskSection.findViewById(R.id.title);
                if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                    bigTaskTitle.setVisibility(View.VISIBLE);
                    bigTaskTitle.setText(data.getTitle());
                } else {
                    bigTaskTitle.setVisibility(View.GONE);
                }

                bigTaskList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                // Besides the items, the adapter receives the section's point background and text
                // colours.
                bigTaskList.setAdapter(new Main_SingleBig_TaskAdapter(getActivity(), data.getData(), data.getPointBackgroundColor(), data.getPointTextColor(), new Main_TaskOffer_ListAdapter.ClickListener() {
                    @Override
                    public void onClick_(int position) {
                        try {
                            var bundle = new Bundle();
                            bundle.putSerializable("data", data.getData().get(position));
                            Ads_Constant.showInterAds(getActivity(), bundle, data.getAction().getRedirecttypeid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
                sectionContainer.addView(bigTaskSection);
                break;

            case "homeofferwall":
                if (data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                // Vertical list using Main_SingleSlider_Adapter with both of its boolean arguments
                // false, as "singleslider" does.
                var offerwallS = getLayoutInflater().inflate(R.layout.layout_section_offerwall, sectionContainer, false);
                var offerwallList = (RecyclerView) offerwallS.findViewById(R.id.sectionlist);

                TextView offerwallTitle = offerwallS.findViewById(R.id.title);
                if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                    offerwallTitle.setVisibility(View.VISIBLE);
                    offerwallTitle.setText(data.getTitle());
                } else {
                    offerwallTitle.setVisibility(View.GONE);
                }

                offerwallList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                offerwallList.setAdapter(new Main_SingleSlider_Adapter(getActivity(), data.getData(), false, false, new Main_TaskOffer_ListAdapter.ClickListener() {
                    @Override
                    public void onClick_(int position) {
                        try {
                            var bundle = new Bundle();
                            bundle.putSerializable("data", data.getData().get(position));
                            Ads_Constant.showInterAds(getActivity(), bundle, data.getAction().getRedirecttypeid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
                sectionContainer.addView(offerwallS);
                break;

            case "scan":
                //Scan View
                var scanView = getLayoutInflater().inflate(R.layout.layout_section_scan, sectionContainer, false);
                // The scan views are stored in fields, so a second "scan" section would replace
                // the references held from the first.
                scanLottie = scanView.findViewById(R.id.lottieAnimationView);
                scanImage1 = scanView.findViewById(R.id.scan1);
                scanImage2 = scanView.findViewById(R.id.scan2);
                scanImage3 = scanView.findViewById(R.id.scan3);
                // The first three items fill the images in a crossed order. Item 0 goes to
                // scanImage1, item 1 to scanImage3 and item 2 to scanImage2, and each image's
                // click uses the same item it shows.
                if (data.getData() != null && data.getData().size() > 0) {
                    Glide.with(getActivity()).load(data.getData().get(0).getImage()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(scanImage1);
                    Glide.with(getActivity()).load(data.getData().get(1).getImage()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(scanImage3);
                    Glide.with(getActivity()).load(data.getData().get(2).getImage()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(scanImage2);

                    scanImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Navigates to the details destination with the item and its
                                // action wrapped by Parceler, marking the origin as "home".
                                FragmentDirections.ActionHomeFragmentToOneDetails fragmentDirections = FragmentDirections.actionHomeFragmentToOneDetails(Parcels.wrap(data.getData().get(0)), Parcels.wrap(data.getData().get(0).getAction()));
                                fragmentDirections.setFrom("home");
                                Navigation.findNavController(v).navigate(fragmentDirections);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    scanImage3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                FragmentDirections.ActionHomeFragmentToOneDetails fragmentDirections = FragmentDirections.actionHomeFragmentToOneDetails(Parcels.wrap(data.getData().get(1)), Parcels.wrap(data.getData().get(1).getAction()));
                                fragmentDirections.setFrom("home");
                                Navigation.findNavController(v).navigate(fragmentDirections);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    scanImage2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                FragmentDirections.ActionHomeFragmentToOneDetails fragmentDirections = FragmentDirections.actionHomeFragmentToOneDetails(Parcels.wrap(data.getData().get(2)), Parcels.wrap(data.getData().get(2).getAction()));
                                fragmentDirections.setFrom("home");
                                Navigation.findNavController(v).navigate(fragmentDirections);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }

                // The scan view is added only when the section has its own image, even if items
                // were set above. An image URL containing ".json" is played as a Lottie animation.
                // Any other URL is loaded by Glide into the same view, which works because
                // LottieAnimationView is an ImageView.
                if (data.getImage() != null) {
                    if (data.getImage().contains(".json")) {
                        Utils_Common.setLottieAnimation(scanLottie, data.getImage());
                    } else {
                        Glide.with(getActivity()).load(data.getImage()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(scanLottie);
                    }

                    scanLottie.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The centre animation passes the whole section and its action
                                // rather than a single item.
                                FragmentDirections.ActionHomeFragmentToOneDetails fragmentDirections = FragmentDirections.actionHomeFragmentToOneDetails(Parcels.wrap(data), Parcels.wrap(data.getAction()));
                                fragmentDirections.setFrom("home");
                                Navigation.findNavController(v).navigate(fragmentDirections);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    sectionContainer.addView(scanView);
                }
                break;

            //Task List
            case "taskList":
                if (data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                var tasklists = getLayoutInflater().inflate(R.layout.layout_section_slider, sectionContainer, false);
                var taskListSectionList = (RecyclerView) tasklists.findViewById(R.id.sectionlist);

                TextView taskListTitle = tasklists.findViewById(R.id.title);
                if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                    taskListTitle.setVisibility(View.VISIBLE);
                    taskListTitle.setText(data.getTitle());
                } else {
                    taskListTitle.setVisibility(View.GONE);
                }
                // Vertical list of task offers; taps follow the same bundle-and-redirect path as
                // the other sections.
                var listAdapter = new Main_TaskOffer_ListAdapter(data.getData(), getActivity(), new Main_TaskOffer_ListAdapter.ClickListener() {
                    @Override
                    public void onClick_(int position) {

                        try {
                            var bundle = new Bundle();
                            bundle.putSerializable("data", data.getData().get(position));
                            Ads_Constant.showInterAds(getActivity(), bundle, data.getAction().getRedirecttypeid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                taskListSectionList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                taskListSectionList.setAdapter(listAdapter);
                sectionContainer.addView(tasklists);
                break;
            case "singleslider":
                if (data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                var sliderSection = getLayoutInflater().inflate(R.layout.layout_section_slider, sectionContainer, false);
                var sliderList = (RecyclerView) sliderSection.findViewById(R.id.sectionlist);
                TextView sectiontitle = sliderSection.findViewById(R.id.title);
                if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                    sectiontitle.setVisibility(View.VISIBLE);
                    sectiontitle.setText(data.getTitle());
                } else {
                    sectiontitle.setVisibility(View.GONE);
                }
                // Vertical slider list whose taps use the section's redirect type id.
                var slideAdapters = new Main_SingleSlider_Adapter(getActivity(), data.getData(), false, false, new Main_TaskOffer_ListAdapter.ClickListener() {
                    @Override
                    public void onClick_(int position) {
                        try {

                            var bundle = new Bundle();
                            bundle.putSerializable("data", data.getData().get(position));
                            Ads_Constant.showInterAds(getActivity(), bundle, data.getAction().getRedirecttypeid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                sliderList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                sliderList.setAdapter(slideAdapters);
                sectionContainer.addView(sliderSection);

                break;
            case "best_earning":
                if (data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                // Uses the slider layout, but the items are laid out as a three-column grid with
                // GridEarn_Adapter.
                var bestEarningSection = getLayoutInflater().inflate(R.layout.layout_section_slider, sectionContainer, false);
                var earningList = (RecyclerView) bestEarningSection.findViewById(R.id.sectionlist);
                TextView earningtitle = bestEarningSection.findViewById(R.id.title);
                if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                    earningtitle.setVisibility(View.VISIBLE);
                    earningtitle.setText(data.getTitle());
                } else {
                    earningtitle.setVisibility(View.GONE);
                }
                var earningListAdapter = new GridEarn_Adapter(getActivity(), data.getData(), new Main_TaskOffer_ListAdapter.ClickListener() {
                    @Override
                    public void onClick_(int position) {
                        try {

                            var bundle = new Bundle();
                            bundle.putSerializable("data", data.getData().get(position));
                            Ads_Constant.showInterAds(getActivity(), bundle, data.getAction().getRedirecttypeid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                earningList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                earningList.setAdapter(earningListAdapter);
                sectionContainer.addView(bestEarningSection);
                break;
        }
    }

    /**
     * Either shows the configured home dialog or goes straight to an interstitial. With no dialog
     * in the response, or one already shown today and not flagged to show every time, it waits
     * 2000 ms and then calls showDialogAfterAd with no dialog. Otherwise it records today's date
     * and shows the dialog; the interstitial follows its dismissal.
     */
    public final void showHomeDialog() {

        try {


            // The skip test needs all three: a date stored for this dialog id, the every-time flag
            // empty or not "1", and that date equal to today. For example, shown earlier today
            // with flag "0" means it is skipped. Flag "1" means it is shown again and the date
            // rewritten. A date from another day means it is shown again. Keying by id tracks each
            // dialog separately.
            if (response.getHomeDialog() != null) {

                // Skip the dialog when it was already shown today and is not set to show every time
                if (Share_Prefrence.getInstance().getString("homeDialogShownDate" + response.getHomeDialog().getId()).length() != 0
                        && (Utils_Common.isStringNullOrEmpty(response.getHomeDialog().getIsShowEverytime())
                        || !response.getHomeDialog().getIsShowEverytime().equals("1"))
                        && Share_Prefrence.getInstance().getString("homeDialogShownDate" + response.getHomeDialog().getId()).equals(Utils_Common.getCurrentDate())) {
                    new Handler().postDelayed(() -> {
                        showDialogAfterAd(Fragment_Home.this, null);
                    }, 2000);
                } else {
                    // The date is stored before the dialog is built. An exception later in this
                    // branch still counts as shown for today, and the catch below swallows it.
                    Share_Prefrence.getInstance().saveString("homeDialogShownDate" + response.getHomeDialog().getId(), Utils_Common.getCurrentDate());

                    // A Dialog on the light full-window theme, with its background taken from the
                    // dialog_background colour.
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);

                    // requestWindowFeature must come before setContentView, or Android throws, so
                    // the order of these calls matters.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    dialog.setContentView(R.layout.layout_dialog_card_one);


                    //Button
                    Button dialogBtnOK = dialog.findViewById(R.id.ok);
                    TextView title = dialog.findViewById(R.id.dialogTitle);
                    TextView dialogBtnClose = dialog.findViewById(R.id.tv_close);
                    ProgressBar loadingProgress = dialog.findViewById(R.id.loadingProgress);
                    ImageView dialogImage = dialog.findViewById(R.id.image);
                    title.setText(response.getHomeDialog().getTitle());
                    TextView description = dialog.findViewById(R.id.description);
                    RelativeLayout closelayout = dialog.findViewById(R.id.closelayout);
                    LottieAnimationView dialoglottie = dialog.findViewById(R.id.lottieDialog);
                    description.setText(response.getHomeDialog().getDescription());
                    // When isForce is "1", the close text is hidden, leaving the OK button as the
                    // visible way out.
                    if (!Utils_Common.isStringNullOrEmpty(response.getHomeDialog().getIsForce()) && response.getHomeDialog().getIsForce().equals("1")) {
                        dialogBtnClose.setVisibility(View.GONE);
                    } else {
                        dialogBtnClose.setVisibility(View.VISIBLE);
                    }
                    // Without a configured button name, the label from the layout stays.
                    if (!Utils_Common.isStringNullOrEmpty(response.getHomeDialog().getBtnName())) {
                        dialogBtnOK.setText(response.getHomeDialog().getBtnName());
                    }

                    if (!Utils_Common.isStringNullOrEmpty(response.getHomeDialog().getImage())) {
                        // An image string containing "json" is played as a looping Lottie
                        // animation and the progress bar is hidden at once. Any other string is
                        // loaded by Glide, and the progress bar stays until that load ends.
                        if (response.getHomeDialog().getImage().contains("json")) {
                            loadingProgress.setVisibility(View.GONE);
                            dialogImage.setVisibility(View.GONE);
                            dialoglottie.setVisibility(View.VISIBLE);
                            Utils_Common.setLottieAnimation(dialoglottie, response.getHomeDialog().getImage());
                            dialoglottie.setRepeatCount(LottieDrawable.INFINITE);
                        } else {
                            dialogImage.setVisibility(View.VISIBLE);
                            dialoglottie.setVisibility(View.GONE);
                            Glide.with(getActivity()).load(response.getHomeDialog().getImage()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                    loadingProgress.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                    loadingProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(dialogImage);
                        }
                    } else {
                        // With no image, both the image view and the spinner are hidden, so only
                        // the text and buttons remain.
                        dialogImage.setVisibility(View.GONE);
                        loadingProgress.setVisibility(View.GONE);
                    }

                    dialogBtnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    closelayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    dialogBtnOK.setOnClickListener(new Fragment_Home$28(this, dialog));


                    // Any dismissal, by the close text, the OK handler or the system, is followed
                    // by an interstitial request with no dialog to close.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            showDialogAfterAd(Fragment_Home.this, null);
                        }
                    });
                    dialog.show();

                }
            } else {
                new Handler().postDelayed(() -> {
                    showDialogAfterAd(Fragment_Home.this, null);
                }, 2000);
            }
        } catch (Exception e) {
            // Failures anywhere above, including a missing response, are printed. In that case no
            // dialog and no interstitial follow.
            e.printStackTrace();
        }
    }

    /**
     * For a logged-in user whose response has a task balance, shows earned points plus the task
     * balance, e.g. "120 + 30". Otherwise it shows earned points alone. onViewCreated repeats the
     * same choice, and onResume and onHiddenChanged call this method to refresh it.
     */
    public final void updateBalance() {
        try {
            if (Share_Prefrence.getInstance().getBoolean("isLogin") && response.getTaskBalance() != null) {

                String earnedPoints = Share_Prefrence.getInstance().getEarnedPoints();
                pointsText.setText(earnedPoints + " + " + Utils_Common.getTaskBalance());

            } else {

                pointsText.setText(Share_Prefrence.getInstance().getEarnedPoints());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_home, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        try {


            // Releases each section's native ad, then its loader; a view created again loads its
            // own.
            for (Map.Entry<MaxNativeAdLoader, MaxAd> section : nativeAdLoaders.entrySet()) {
                if (section.getValue() != null) section.getKey().destroy(section.getValue());
                section.getKey().destroy();
            }
            nativeAdLoaders.clear();
            nativeAd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            updateBalance();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        updateBalance();
        if (quickTaskClicked && quickTaskCompleted && quickTaskPosition >= 0) {
            // Constructs Async_QuickTask_save with the points and id of the item at the remembered
            // position in the current quick-task adapter.
            new Async_QuickTask_save(getActivity(), quickTasksAdapter.items.get(quickTaskPosition).getPoints(), quickTasksAdapter.items.get(quickTaskPosition).getId());
        }
        // Cleared on every resume, so one completion leads to at most one save.
        quickTaskClicked = false;
        quickTaskCompleted = false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        response = new com.google.gson.Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
        userDetails = new com.google.gson.Gson().fromJson(Share_Prefrence.getInstance().getString("Details_User"), Details_User.class);
        // Alpha from 0.3 to 1.0 over 500 ms after a 20 ms offset, reversing on each of its endless
        // repeats.
        blinkAnimation = new AlphaAnimation(0.3f, 1.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setStartOffset(20);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        sliderPager = view.findViewById(R.id.pager);
        sliderContainer = view.findViewById(R.id.sliderLayout);
        menuIcon = view.findViewById(R.id.menu);
        scanPayIcon = view.findViewById(R.id.scandpay);
        adjoeIcon = view.findViewById(R.id.adjoeicon);
        sectionContainer = view.findViewById(R.id.sectioncontainer);
        pointsText = view.findViewById(R.id.points);
        walletLayout = view.findViewById(R.id.iconwallet);
        profileImage = view.findViewById(R.id.profile);
        userNameText = view.findViewById(R.id.name);
        RelativeLayout whatsappLayout = view.findViewById(R.id.whatsappLayout);
        // Opens the hard-coded channel URL with ACTION_VIEW, in whatever app handles it.
        whatsappLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://whatsapp.com/channel/0000000000000000000000";

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        // Same balance text as updateBalance: earned points, plus the task balance when logged in
        // and one is present.
        if (Share_Prefrence.getInstance().getBoolean("isLogin") && response.getTaskBalance() != null) {

            String earnedPoints = Share_Prefrence.getInstance().getEarnedPoints();
            pointsText.setText(earnedPoints + " + " + Utils_Common.getTaskBalance());

        } else {

            pointsText.setText(Share_Prefrence.getInstance().getEarnedPoints());

        }


        walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NavDirections action;
                    // A logged-in user goes to the wallet destination; anyone else goes to the
                    // user-profile destination.
                    if (Share_Prefrence.getInstance().getBoolean("isLogin")) {
                        action = HomeFragmentDirections.actionHomeFragmentToNavWallet();
                    } else {
                        action = HomeFragmentDirections.actionHomeFragmentToUserProfileFragment();
                    }
                    NavHostFragment.findNavController(Fragment_Home.this).navigate(action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(getActivity(), Activity_Setting.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // The play-time icon is shown only when its flag equals "1", ignoring case, and an
            // icon image URL is present. With the flag set but no image, the icon keeps its layout
            // visibility.
            if (!Utils_Common.isStringNullOrEmpty(response.getIsshowPlaytimeIcone()) && response.getIsshowPlaytimeIcone().equalsIgnoreCase("1")) {
                if (!Utils_Common.isStringNullOrEmpty(response.getImageAdjoeIcon())) {
                    adjoeIcon.setVisibility(View.VISIBLE);
                    adjoeIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            } else {
                adjoeIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Scan and pay stays hidden unless its flag equals "1", ignoring case. A tap passes a
            // fixed screen code to Utils_Common.openScreen.
            if (Utils_Common.isStringNullOrEmpty(response.getIsScanAndPayShow()) || !response.getIsScanAndPayShow().equalsIgnoreCase("1")) {
                scanPayIcon.setVisibility(View.GONE);
            } else {
                scanPayIcon.setVisibility(View.VISIBLE);
                scanPayIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils_Common.openScreen(getActivity(), "12", "", "", "", "", "");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Logged-in users see their stored photo and full name; guests see a placeholder image and
        // a sign-in prompt.
        if (Share_Prefrence.getInstance().getBoolean("isLogin")) {
            Glide.with(getActivity()).load(userDetails.getProfileImage()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(profileImage);
            userNameText.setText(userDetails.getFirstName() + " " + userDetails.getLastName());
        } else {

            profileImage.setImageResource(R.drawable.test_user);
            userNameText.setText("Login/Sign up");
        }

        try {
            // The pager's items are replaced, not appended, before refresh, so reuse of the view
            // does not duplicate slides. Unlike section items, a slide tap uses the slide's own
            // redirect type id.
            if (response.getHomeSlider() != null && response.getHomeSlider().size() > 0) {

                sliderContainer.setVisibility(View.VISIBLE);
                sliderPager.items.clear();
                sliderPager.items.addAll(response.getHomeSlider());

                sliderPager.refresh();

                sliderPager.setOnItemClickListener(new RecyclerViewPager.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        try {
                            var item = response.getHomeSlider().get(position);
                            var bundle = new Bundle();
                            bundle.putSerializable("data", item);
                            Ads_Constant.showInterAds(getActivity(), bundle, item.getRedirectTypeId());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
            } else {
                sliderContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The note is loaded as HTML with JavaScript enabled and no base URL. The web view is
            // made visible only when a note exists.
            if (!Utils_Common.isStringNullOrEmpty(response.getHomeNote())) {
                var webView = (WebView) rootView.findViewById(R.id.webview);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setVisibility(View.VISIBLE);
                webView.loadDataWithBaseURL(null, response.getHomeNote(), "text/html", "UTF-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empties the reused container so that a second pass over onViewCreated does not stack a
        // second copy of every section.
        if (sectionContainer != null) {
            sectionContainer.removeAllViews();
        }
        sectionContainer.setVisibility(View.VISIBLE);
        try {

            if (response.getHomeDataList() != null && response.getHomeDataList().size() > 0) {
                // Each section has its own try, so one that throws is skipped and the rest are
                // still added in list order.
                for (int i = 0; i < response.getHomeDataList().size(); i++) {
                    try {
                        addSection(response.getHomeDataList().get(i).getType(), response.getHomeDataList().get(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The welcome bonus is shown only when its flag is "1" and "isWelcomePopupShown" is not
        // yet set. Otherwise showHomeDialog runs straight away, so exactly one of the two paths
        // starts the dialog chain.
        if (!Utils_Common.isStringNullOrEmpty(response.getIsShowWelcomeBonusPopup()) && response.getIsShowWelcomeBonusPopup().equals("1") && !Share_Prefrence.getInstance().getBoolean("isWelcomePopupShown")) {
            String point = response.getWelcomeBonus();
            final Dialog welcomeDialog = new Dialog(getActivity(), android.R.style.Theme_Light);
            welcomeDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);
            welcomeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            welcomeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Neither back nor an outside touch closes it. It goes away only through the OK
            // button's interstitial path.
            welcomeDialog.setCancelable(false);
            welcomeDialog.setCanceledOnTouchOutside(false);
            welcomeDialog.setContentView(R.layout.welcom_bouns_dialog);
            WindowManager.LayoutParams layoutParams = welcomeDialog.getWindow().getAttributes();
            layoutParams.windowAnimations = R.style.DialogAnimation;
            TextView bonusPointsText = welcomeDialog.findViewById(R.id.points);
            LottieAnimationView lottieAnimationView = welcomeDialog.findViewById(R.id.welcomeLottie);
            // Add animator listener
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The bonus text is written when the animation starts, about 500 ms after the
                    // dialog appears, e.g. "+50" for a bonus of "50".
                    bonusPointsText.setText("+" + point);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Animation ended
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Animation cancelled
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // Animation repeated
                }
            });
            Utils_Common.setLottieAnimation(lottieAnimationView, response.getCelebrationLottieUrl());
            TextView points = welcomeDialog.findViewById(R.id.points1);
            try {
                // Picks the singular label for counts of 1 or less, so "0" and "1" give "Point"
                // and "250" gives "Points". A non-numeric or missing value fails to parse and
                // falls back to "Points".
                int pointCount = Integer.parseInt(point);
                if (pointCount <= 1) {
                    points.setText("Point");
                } else {
                    points.setText("Points");
                }
            } catch (Exception e) {
                e.printStackTrace();
                points.setText("Points");
            }
            AppCompatButton okButton = welcomeDialog.findViewById(R.id.btn);
            okButton.setText("Ok");
            // OK only requests the interstitial. The dialog closes when the ad loads, is shown or
            // ends, and that dismissal then runs showHomeDialog.
            okButton.setOnClickListener(v -> {
                showDialogAfterAd(Fragment_Home.this, welcomeDialog);
            });

            welcomeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showHomeDialog();
                }
            });
            // If the activity is finishing, the dialog is not shown, the flag stays unset so it
            // can appear next time, and showHomeDialog is not reached on this pass.
            if (!(getActivity().isFinishing()) && !welcomeDialog.isShowing()) {
                welcomeDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lottieAnimationView.playAnimation();
                    }
                }, 500);
                // The flag is stored only after show() succeeds, so the welcome bonus appears at
                // most once per stored preference state.
                Share_Prefrence.getInstance().saveBoolean("isWelcomePopupShown", true);
            }


        } else {
            showHomeDialog();
        }

    }
}
