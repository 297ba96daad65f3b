package reward.cashback.cashbackzone.earn.Adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import reward.cashback.cashbackzone.earn.Models.ListItem_Wallet;

/**
 * Point history rows: the rows of the referred users (date, an ad every fifth row), showing what
 * the points were for and the points. The list is the fragment's own, which it only appends to.
 */
public class Adapter_PointHistory extends History_ReferUserAdapter {
    public final String type;

    public Adapter_PointHistory(FragmentActivity activity, ArrayList<ListItem_Wallet> items, String type) {
        super(items, activity);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        SavedHolder holder = (SavedHolder) viewHolder;
        holder.nameView.setText(items.get(position).getTitle());
        holder.pointsView.setText(items.get(position).getPoints() + " Points");
    }
}
