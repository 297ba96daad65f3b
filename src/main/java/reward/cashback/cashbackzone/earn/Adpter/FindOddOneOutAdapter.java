/*
 * Lists text labels for an odd-one-out round and reports each tap. Each bind casts the item to
 * CharSequence. An item of another type throws, and the catch leaves the recycled label unchanged.
 * The tap callback receives the layout position, the tapped view and that holder's itemContainer,
 * so the host can restyle the chosen cell directly.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import reward.cashback.cashbackzone.earn.R;

public class FindOddOneOutAdapter extends RecyclerView.Adapter {

    public final List items;
    public final Context context;
    public final ClickListener clickListener;


    public FindOddOneOutAdapter(List items, Context context, ClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SavedHolder savedHolder = new SavedHolder(LayoutInflater.from(context).inflate(R.layout.item_find_odd_one_out, parent, false));
        return savedHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedHolder savedHolder = (SavedHolder) holder;
        try {
            // Items must be CharSequence instances such as String; anything else is rejected by
            // the cast.
            savedHolder.labelView.setText((CharSequence) items.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface ClickListener {
        /**
         * Receives the tapped row's position, its root view and its itemContainer, so the host can
         * change that cell without looking it up.
         */
        void onItemClick(int position, View view, LinearLayout item_container);
    }

    public class SavedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView labelView;
        public final LinearLayout itemContainer;

        public SavedHolder(View view) {
            super(view);
            this.labelView = view.findViewById(R.id.txtLabel);
            this.itemContainer = view.findViewById(R.id.itemContainer);
            // The listener is on the root view, so a tap anywhere in the row counts.
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            clickListener.onItemClick(getLayoutPosition(), view, itemContainer);
        }
    }
}
