/*
 * Shows a paged history list in a RecyclerView and fills the rest of the screen from each page
 * response. onViewCreated binds the adapter to historyItems, attaches the paging scroll listener
 * and asks Async_PointHistory_Get for the first page. Each response passed to showHistory appends
 * its items and updates currentPage and totalPage. On the first non-empty response only, it also
 * shows an interstitial, a note, a top ad and a mini ad. An empty list brings up an empty area
 * with a native ad, and a short list gets a banner. The root view is reused across view
 * recreations, and onDestroyView releases the native ad.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;

import reward.cashback.cashbackzone.earn.Adpter.Adapter_PointHistory;
import reward.cashback.cashbackzone.earn.Async.Async_PointHistory_Get;
import reward.cashback.cashbackzone.earn.Models.ListItem_Wallet;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Other.Utils.Ads_Constant;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class Fragment_ReferPointHistory extends Fragment {
    /**
     * This is the only list the adapter reads, and showHistory only appends to it. Items from
     * every loaded page therefore stay in order, and they outlive a view recreation because the
     * fragment instance holds them.
     */
    public final ArrayList<ListItem_Wallet> historyItems = new ArrayList<>();
    /**
     * Holds the page count from the last response that carried one. It stays 0 until then, so the
     * scroll listener cannot ask for a next page before the first response arrives.
     */
    public long totalPage;
    public LinearLayout loadingLayout, emptyLayout;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /**
     * Starts at 1 for the first request, then takes the page number reported by each non-empty
     * response.
     */
    public int currentPage = 1;
    /**
     * The page last asked for by the scroll listener, so that a page is asked for once.
     */
    public int requestedPage = 1;
    /**
     * Set after the first non-empty page, so the interstitial, note, top ad and mini ad run once.
     * An empty response leaves it false.
     */
    public boolean hasLoadedFirstPage = false;
    public ModelResponse modelResponse;
    public FrameLayout nativeAdContainer;

    public TextView emptyText;
    public RecyclerView recyclerView;
    /**
     * Kept after onDestroyView so that onCreateView can return the same view. Every findViewById
     * on rootView in this class searches this view.
     */
    public View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating only once keeps the filled list and the ad views when the fragment's view is
        // created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_history, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // The ad is destroyed through its loader before the references are dropped. The
            // container reference is cleared only in this branch.
            if (nativeAd != null && nativeAdLoader != null) {
                nativeAdLoader.destroy(nativeAd);

                nativeAd = null;

                this.nativeAdContainer = null;
            }
            // The loader goes too; an empty list in a view created again loads its own.
            if (nativeAdLoader != null) nativeAdLoader.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // HomeData is a JSON string held in shared preferences. Gson maps it to ModelResponse, and
        // showHistory later reads the native ad unit id from it.
        modelResponse = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
        recyclerView = view.findViewById(R.id.list_view);

        // The adapter is given historyItems itself, so showHistory only has to append to the list
        // and call a notify method.
        recyclerView.setAdapter(new Adapter_PointHistory(getActivity(), historyItems, "13"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadingLayout = view.findViewById(R.id.load);

        NestedScrollView scrollView = view.findViewById(R.id.nestedScrollView);
        // The listener reads currentPage, totalPage and requestedPage from this fragment to decide
        // when to request the next page.
        scrollView.setOnScrollChangeListener(new Fragment_ReferPointHistory$1(this));

        // First request, for page currentPage. A recreated view already holds its loaded pages.
        if (historyItems.isEmpty()) {
            new Async_PointHistory_Get(Fragment_ReferPointHistory.this.getActivity(), "13", String.valueOf(currentPage));
        }
    }

    public void showHistory(Model_PointHistory history) {
        // A missing or empty wallet list skips the append and the first-page setup, and leaves
        // currentPage and totalPage as they were.
        if (history.getWalletList() != null && history.getWalletList().size() > 0) {

            // The size before appending becomes the start position of the inserted range.
            int curSize = historyItems.size();

            // Only the first non-empty response decides the interstitial: "1" shows the primary
            // one, "2" shows the secondary one, and any other value shows none.
            if (!hasLoadedFirstPage && history.getIsShowInterstitial() != null && history.getIsShowInterstitial().equals("1")) {
                Ads_Constant.showInterstitialAd(getActivity(), null);
            } else if (!hasLoadedFirstPage && history.getIsShowInterstitial() != null && history.getIsShowInterstitial().equals("2")) {
                Ads_Constant.showSecondaryInterstitialAd(getActivity(), null);
            }
            historyItems.addAll(history.getWalletList());

            // The first batch refreshes the whole adapter, and later batches report only their new
            // range. For example, with 20 items held and 10 arriving, positions 20 to 29 are
            // notified.
            if (curSize == 0) {
                recyclerView.getAdapter().notifyDataSetChanged();
            } else {
                recyclerView.getAdapter().notifyItemRangeInserted(curSize, history.getWalletList().size());
            }

            // A response without a total keeps the previous value, so paging still stops at the
            // last known count.
            if (history.getTotalPage() != null) {
                totalPage = history.getTotalPage();
            }
            // Integer.parseInt throws on a null or non-numeric page string, which ends the method
            // before the empty, visibility and banner steps below.
            currentPage = Integer.parseInt(history.getCurrentPage());

            if (!hasLoadedFirstPage) {
                // The note, the top ad and the mini ad each have their own try block, so a failure
                // in one does not stop the others.
                try {
                    if (!Utils_Common.isStringNullOrEmpty(history.getHomeNote())) {
                        WebView webView = rootView.findViewById(R.id.webView);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.setVisibility(View.VISIBLE);
                        // With a null base URL, the HTML is loaded exactly as given, with
                        // JavaScript enabled just above.
                        webView.loadDataWithBaseURL(null, history.getHomeNote(), "text/html", "UTF-8", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (history.getTopAds() != null) {
                        if (!Utils_Common.isStringNullOrEmpty(history.getTopAds().getImage())) {
                            LinearLayout fl_adplaceholder = rootView.findViewById(R.id.top);
                            Utils_Common.showTopAd(getActivity(), fl_adplaceholder, history.getTopAds());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The mini ad is shown at most once per day for each ad id
                if (history.getMiniAds() != null && !Utils_Common.isStringNullOrEmpty(history.getMiniAds().getImage()) && (Share_Prefrence.getInstance().getString("pointHistoryMiniAdShownDate" + history.getMiniAds().getId()).length() == 0 || !Share_Prefrence.getInstance().getString("pointHistoryMiniAdShownDate" + history.getMiniAds().getId()).equals(Utils_Common.getCurrentDate()))) {
                    try {
                        RelativeLayout imageContainer = rootView.findViewById(R.id.imageContainer);
                        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
                        if (history.getMiniAds() != null) {

                            // An image ending in .json is played as a looping Lottie animation.
                            // The spinner is hidden at once because no image load follows.
                            if (history.getMiniAds().getImage().endsWith(".json")) {
                                LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottieAnimationView);
                                lottieAnimationView.setVisibility(View.VISIBLE);

                                Utils_Common.setLottieAnimation(lottieAnimationView, history.getMiniAds().getImage());

                                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                                lottieAnimationView.setOnClickListener(new Fragment_ReferPointHistory$2(this, history));

                                progressBar.setVisibility(View.GONE);
                            } else {
                                ImageView imageView = rootView.findViewById(R.id.imageView);
                                imageView.setOnClickListener(new Fragment_ReferPointHistory$3(this, history));

                                // Glide scales the image to the mini ad size, center-crops it and
                                // rounds its corners, and the listener replaces the spinner with
                                // the image once it is ready.
                                Glide.with(this).load(history.getMiniAds().getImage()).override(getResources().getDimensionPixelSize(R.dimen.mini_ad_width), getResources().getDimensionPixelSize(R.dimen.mini_ad_height)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.rounded_corner_radius)))).listener(new Fragment_ReferPointHistory$4(progressBar, imageView)).into(imageView);
                            }

                            ImageView closeButton = rootView.findViewById(R.id.closeButton);

                            closeButton.setOnClickListener(new Fragment_ReferPointHistory$5(imageContainer));
                            imageContainer.setVisibility(View.VISIBLE);
                            // The date is saved as soon as the container is shown, before the
                            // image finishes loading, so a load that fails still counts for today.
                            Share_Prefrence.getInstance().saveString("pointHistoryMiniAdShownDate" + history.getMiniAds().getId(), Utils_Common.getCurrentDate());
                        } else {
                            imageContainer.setVisibility(View.GONE);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // Reached only after a non-empty page has been appended.
            hasLoadedFirstPage = true;
        }

        // This check comes after the append, so the branch runs only while no response so far has
        // brought an item.
        if (historyItems.isEmpty()) {
            // emptyLayout and emptyText are assigned here, before loadAd, because the native ad
            // listener reads both of them.
            emptyLayout = rootView.findViewById(R.id.empty);
            emptyLayout.setVisibility(View.VISIBLE);
            this.nativeAdContainer = rootView.findViewById(R.id.nativeAdContainer);
            emptyText = rootView.findViewById(R.id.emptyText);
            if (Utils_Common.isShowNativeAd()) {
                try {
                    // The ad unit id comes from the home data parsed in onViewCreated. Any
                    // exception is caught here, and the empty area then stays visible without an
                    // ad.
                    nativeAdLoader = new MaxNativeAdLoader(Utils_Common.getAdUnitId(modelResponse.getLovinNativeID()), getActivity());

                    nativeAdLoader.setNativeAdListener(new Fragment_ReferPointHistory$6(this));
                    // Load a native ad.
                    nativeAdLoader.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With native ads turned off, the empty area is hidden as well, so an empty list
                // leaves the list, the loading view and the empty area all hidden.
                emptyLayout.setVisibility(View.GONE);
            }
        }

        // The list becomes visible once it holds an item, and the loading view is hidden after
        // every response.
        recyclerView.setVisibility(historyItems.isEmpty() ? View.GONE : View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        try {

            // A banner is loaded only while the list holds 1 to 4 items. Because this runs after
            // each response, every page that still leaves fewer than 5 items loads it again.
            if (!historyItems.isEmpty() && historyItems.size() < 5) {
                LinearLayout fl_adplaceholder = rootView.findViewById(R.id.banner);
                fl_adplaceholder.setVisibility(View.VISIBLE);
                TextView adview = rootView.findViewById(R.id.ad_placeholder);

                Utils_Common.loadBannerAd(getActivity(), fl_adplaceholder, adview);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
