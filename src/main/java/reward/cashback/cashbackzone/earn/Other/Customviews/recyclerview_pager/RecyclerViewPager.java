/*
 * The constructor wires a horizontal LinearLayoutManager, a PagerSnapHelper and a PagerAdapter
 * around the public items list. Callers edit that list and then call refresh(). Clicks reach
 * callers through the one listener the adapter holds.
 */
package reward.cashback.cashbackzone.earn.Other.Customviews.recyclerview_pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import reward.cashback.cashbackzone.earn.Models.Item_HomeSlider;

/**
 * The home slider: a horizontal list of PagerAdapter pages over items that snaps one page at a
 * time. Changes to items show after refresh().
 */
public class RecyclerViewPager extends RecyclerView {
    /**
     * The adapter is built on this same list. Edits made here reach the screen only once refresh()
     * notifies the adapter.
     */
    public final ArrayList<Item_HomeSlider> items = new ArrayList<>();
    private final PagerAdapter adapter;

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // After a scroll or fling it snaps to the nearest item, so one page fills the view at a
        // time.
        new PagerSnapHelper().attachToRecyclerView(this);
        adapter = new PagerAdapter(context, items);
        setAdapter(adapter);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Wraps the listener so it receives this pager as the view. Each call replaces the
        // adapter's previous listener.
        adapter.listener = position -> listener.onItemClick(this, position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
