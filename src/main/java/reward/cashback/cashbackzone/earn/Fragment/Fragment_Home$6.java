package reward.cashback.cashbackzone.earn.Fragment;

import reward.cashback.cashbackzone.earn.Models.Item_HomeSlider;
import reward.cashback.cashbackzone.earn.Other.Customviews.recyclerview_pager.PagerAdapter;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

class Fragment_Home$6 implements PagerAdapter.OnItemClickListener {
    public final Fragment_Home fragment;

    public Fragment_Home$6(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        Fragment_Home fragment_Home = this.fragment;
        // The clicked position indexes the current response's home slider list, so the two must
        // stay in step. The id goes in the fifth slot, null in the sixth.
        Utils_Common.openScreen(fragment_Home.getActivity(), ((Item_HomeSlider) fragment_Home.response.getHomeSlider().get(position)).getScreenNo(), ((Item_HomeSlider) fragment_Home.response.getHomeSlider().get(position)).getTitle(), ((Item_HomeSlider) fragment_Home.response.getHomeSlider().get(position)).getUrl(), ((Item_HomeSlider) fragment_Home.response.getHomeSlider().get(position)).getId(), null, ((Item_HomeSlider) fragment_Home.response.getHomeSlider().get(position)).getImage());
    }
}
