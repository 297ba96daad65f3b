/*
 * Pager item click handler that opens the screen for the tapped home slider entry.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import reward.cashback.cashbackzone.earn.Other.Customviews.recyclerview_pager.PagerAdapter;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

class Fragment_Home$6 implements PagerAdapter.OnItemClickListener {
    public final Fragment_Home fragment;

    public Fragment_Home$6(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        // Position indexes the response's home slider list, so it must lie within that list; the
        // entry's id goes fifth with null sixth and its image last, as for the home dialog.
        Utils_Common.openScreen(this.fragment.getActivity(), this.fragment.response.getHomeSlider().get(position).getScreenNo(), this.fragment.response.getHomeSlider().get(position).getTitle(), this.fragment.response.getHomeSlider().get(position).getUrl(), this.fragment.response.getHomeSlider().get(position).getId(), null, this.fragment.response.getHomeSlider().get(position).getImage());
    }
}
