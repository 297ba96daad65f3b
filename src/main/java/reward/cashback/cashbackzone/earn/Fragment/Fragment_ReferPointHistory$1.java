package reward.cashback.cashbackzone.earn.Fragment;

import androidx.core.widget.NestedScrollView;

import reward.cashback.cashbackzone.earn.Async.Async_PointHistory_Get;

/**
 * Pages forward when scrollY exactly equals the content height minus the view height and pages
 * remain, once per page. currentPage advances only when a response arrives.
 */
class Fragment_ReferPointHistory$1 implements NestedScrollView.OnScrollChangeListener {
   public final Fragment_ReferPointHistory fragment;

   public Fragment_ReferPointHistory$1(final Fragment_ReferPointHistory fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Load the next page once the bottom of the scroll view is reached
      if (scrollY == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight() && this.fragment.totalPage > (long)this.fragment.currentPage && this.fragment.requestedPage != this.fragment.currentPage + 1) {
         this.fragment.requestedPage = this.fragment.currentPage + 1;
         new Async_PointHistory_Get(this.fragment.getActivity(), "13", String.valueOf(this.fragment.currentPage + 1));
      }

   }
}
