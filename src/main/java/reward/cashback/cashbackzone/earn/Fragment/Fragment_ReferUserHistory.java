/*
 * Shows a paged history list that is filled from Async_PointHistory_Get requests with "16" and
 * appended through showHistory. onViewCreated binds History_ReferUserAdapter to historyItems,
 * attaches the paging scroll listener and asks for the first page. Each non-empty response adds
 * its data and updates currentPage and totalPage. On the first such response only, it also shows
 * the home note and the top ad. While no item has arrived, an empty area with a native ad is
 * shown, and a list under five items gets a banner. The root view is inflated once and reused.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.gson.Gson;

import java.util.ArrayList;

import reward.cashback.cashbackzone.earn.Adpter.History_ReferUserAdapter;
import reward.cashback.cashbackzone.earn.Async.Async_PointHistory_Get;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class Fragment_ReferUserHistory extends Fragment {
   /**
    * A raw ArrayList, so it accepts whatever element type getData() returns. The adapter holds
    * this same list object.
    */
   public final ArrayList historyItems = new ArrayList<>();
   public long totalPage;
   public LinearLayout loadingLayout;
   public LinearLayout emptyLayout;
   public MaxNativeAdLoader nativeAdLoader;
   public MaxAd nativeAd;
   public int currentPage = 1;
   /**
    * The page last asked for by the scroll listener, so that a page is asked for once.
    */
   public int requestedPage = 1;
   /**
    * Here it guards only the home note and the top ad; this fragment has no interstitial or mini
    * ad.
    */
   public boolean hasLoadedFirstPage = false;
   public ModelResponse modelResponse;
   public FrameLayout nativeAdContainer;
   public TextView emptyText;
   public RecyclerView recyclerView;
   public View rootView;

   public void showHistory(Model_PointHistory history) {
      // A response with null or empty data leaves the list, currentPage and totalPage unchanged
      // and goes straight to the empty check.
      if (history.getData() != null && history.getData().size() > 0) {
         int curSize = this.historyItems.size();
         this.historyItems.addAll(history.getData());
         // The first batch refreshes everything, and later ones insert at the old size. For
         // example, 15 held plus 15 new notifies positions 15 to 29.
         if (curSize == 0) {
            this.recyclerView.getAdapter().notifyDataSetChanged();
         } else {
            this.recyclerView.getAdapter().notifyItemRangeInserted(curSize, history.getData().size());
         }

         if (history.getTotalPage() != null) {
            this.totalPage = history.getTotalPage();
         }
         // Integer.parseInt throws on a null or non-numeric page string, which ends the method
         // before the empty and banner handling.
         this.currentPage = Integer.parseInt(history.getCurrentPage());
         if (!this.hasLoadedFirstPage) {
            // The note and the top ad have separate try blocks, so a failure in one does not block
            // the other.
            try {
               WebView webView;
               if (!Utils_Common.isStringNullOrEmpty(history.getHomeNote())) {
                  webView = this.rootView.findViewById(R.id.webView);
                  webView.getSettings().setJavaScriptEnabled(true);
                  webView.setVisibility(View.VISIBLE);
                  webView.loadDataWithBaseURL(null, history.getHomeNote(), "text/html", "UTF-8", null);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            try {
               if (history.getTopAds() != null && !Utils_Common.isStringNullOrEmpty(history.getTopAds().getImage())) {
                  LinearLayout topAdLayout = this.rootView.findViewById(R.id.top);
                  Utils_Common.showTopAd(this.getActivity(), topAdLayout, history.getTopAds());
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         this.hasLoadedFirstPage = true;
      }

      if (this.historyItems.isEmpty()) {
         // emptyLayout and emptyText are set before loadAd, because the native ad listener uses
         // both.
         this.emptyLayout = this.rootView.findViewById(R.id.empty);
         this.emptyLayout.setVisibility(View.VISIBLE);
         this.nativeAdContainer = this.rootView.findViewById(R.id.nativeAdContainer);
         this.emptyText = this.rootView.findViewById(R.id.emptyText);
         // If native ads are off, the empty area is hidden again, so nothing but hidden views
         // remain for an empty list.
         if (Utils_Common.isShowNativeAd()) {
            try {
               this.nativeAdLoader = new MaxNativeAdLoader(Utils_Common.getAdUnitId(this.modelResponse.getLovinNativeID()), this.getActivity());
               this.nativeAdLoader.setNativeAdListener(new Fragment_ReferUserHistory$2(this));
               this.nativeAdLoader.loadAd();
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            this.emptyLayout.setVisibility(View.GONE);
         }
      }

      // The loading view is hidden after every response, and the list is shown only once it has an
      // item.
      this.recyclerView.setVisibility(this.historyItems.isEmpty() ? View.GONE : View.VISIBLE);
      this.loadingLayout.setVisibility(View.GONE);

      try {
         // The banner appears only for 1 to 4 items and is loaded again after each response that
         // leaves the list that short.
         if (!this.historyItems.isEmpty() && this.historyItems.size() < 5) {
            LinearLayout bannerLayout = this.rootView.findViewById(R.id.banner);
            bannerLayout.setVisibility(View.VISIBLE);
            TextView adview = this.rootView.findViewById(R.id.ad_placeholder);
            Utils_Common.loadBannerAd(this.getActivity(), bannerLayout, adview);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if (this.rootView == null) {
         this.rootView = inflater.inflate(R.layout.fragment_history, container, false);
      }
      return this.rootView;
   }

   /**
    * Destroys the held ad and then the loader. The container reference is dropped only when an ad
    * was held.
    */
   public void onDestroyView() {
      super.onDestroyView();

      try {
         if (this.nativeAd != null && this.nativeAdLoader != null) {
            this.nativeAdLoader.destroy(this.nativeAd);
            this.nativeAd = null;
            this.nativeAdContainer = null;
         }
         // The loader goes too; an empty list in a view created again loads its own.
         if (this.nativeAdLoader != null) this.nativeAdLoader.destroy();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Parses the stored HomeData JSON; showHistory reads the native ad unit id from it.
      this.modelResponse = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
      this.recyclerView = view.findViewById(R.id.list_view);
      // The adapter receives historyItems itself, so later appends need only a notify call.
      this.recyclerView.setAdapter(new History_ReferUserAdapter(this.historyItems, this.getActivity()));
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      this.loadingLayout = view.findViewById(R.id.load);
      NestedScrollView scrollView = view.findViewById(R.id.nestedScrollView);
      scrollView.setOnScrollChangeListener(new Fragment_ReferUserHistory$1(this));
      // First request, with the same "16" the scroll listener uses. A recreated view already holds
      // its loaded pages.
      if (this.historyItems.isEmpty()) {
         new Async_PointHistory_Get(this.getActivity(), "16", String.valueOf(this.currentPage));
      }
   }
}
