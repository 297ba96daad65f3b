/*
 * Binds a horizontal list of task items, each showing an icon loaded by Glide, a points value, a
 * scrolling title, an optional "new" label and a label drawn in the item's colour. Each tap on a
 * row goes through its holder to the ClickListener given at construction, as the row's layout
 * position. Each branch in onBindViewHolder that skips a value resets that view instead. As a
 * result a recycled holder never keeps a previous item's label, tint, icon or text. buttonColor is
 * adapter-wide state rewritten on each bind and read only within that same bind.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import reward.cashback.cashbackzone.earn.Models.Item_HomeData;
import reward.cashback.cashbackzone.earn.R;

public class Main_Horizontal_TaskAdapter extends RecyclerView.Adapter {
	public final Activity activity;
    public final List<Item_HomeData> items;

    public ClickListener clickListener;
    /**
     * Colour digits of the row being bound, without the "#"; every tinted bind overwrites it, so
     * it means nothing outside onBindViewHolder.
     */
    public String buttonColor;

    /**
     * The item list is kept by reference, so the adapter must be notified after the caller changes
     * it.
     */
    public Main_Horizontal_TaskAdapter(FragmentActivity activity, List<Item_HomeData> items, ClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;

    }

    /**
     * Receives the layout position of a tapped row; the receiver looks the item up in its own
     * list.
     */
    public interface ClickListener {
        void onItemClick(int position);
    }




    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        if (items.get(position).getIsNewLable() != null) {
            // matches tests the whole string as a regular expression, so only exactly "1" shows
            // the label; "10", " 1" or "" hide it.
            if (items.get(position).getIsNewLable().matches("1")) {

                holder.newLabel.setVisibility(View.VISIBLE);
                holder.newLabelContainer.setVisibility(View.VISIBLE);

            } else {

                holder.newLabel.setVisibility(View.GONE);
                holder.newLabelContainer.setVisibility(View.GONE);

            }
        } else {
            holder.newLabel.setVisibility(View.GONE);
            holder.newLabelContainer.setVisibility(View.GONE);
        }

        // Only a non-empty colour string tints. Color.parseColor reads "#RRGGBB" or "#AARRGGBB",
        // so "#FF5722" gives an opaque tint, and SRC_IN keeps the drawable's shape while replacing
        // its colour.
        if (items.get(position).getBtnColor() != null && items.get(position).getBtnColor().length() > 0) {
            Drawable wrappedDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_new_lable);
            wrappedDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(items.get(position).getBtnColor()), PorterDuff.Mode.SRC_IN));
            holder.buttonView.setBackground(wrappedDrawable);

            // The "#" is stripped and "AA" is prefixed as alpha, so "#FF5722" becomes "#AAFF5722",
            // a partly transparent shade. An eight-digit colour keeps the alpha it has.
            buttonColor = items.get(position).getBtnColor().replace("#", "");
            Drawable wrappedDrawableButton = ContextCompat.getDrawable(activity, R.drawable.sh_new_lable_corner);
            wrappedDrawableButton.setColorFilter(new PorterDuffColorFilter(Color.parseColor(buttonColor.length() == 8 ? "#" + buttonColor : "#AA" + buttonColor), PorterDuff.Mode.SRC_IN));
            holder.buttonBackground.setBackground(wrappedDrawableButton);
        } else {
            // Untinted drawables replace any tint a recycled holder carried from a previous item.
            holder.buttonView.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_new_lable));
            holder.buttonBackground.setBackground(ContextCompat.getDrawable(activity, R.drawable.sh_new_lable_corner));
        }

        // The progress bar hides once the load ends. Both callbacks return false so Glide still sets
        // the image or error itself.
        if (items.get(position).getIcon() != null) {
            holder.progressBar.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(items.get(position).getIcon())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.iconView);
        } else {
            // Clearing cancels any pending load for this view and drops the old icon, so a
            // recycled holder shows none.
            Glide.with(activity).clear(holder.iconView);
            holder.progressBar.setVisibility(View.GONE);
        }

        if (items.get(position).getPoints() != null) {
            // Points are shown exactly as received, with no unit added.
            holder.pointsView.setText(items.get(position).getPoints());
        } else {
            holder.pointsView.setText("");
        }
        if (items.get(position).getTitle() != null) {
            holder.titleView.setText(items.get(position).getTitle());
        } else {
            holder.titleView.setText("");
        }

        // A TextView scrolls a marquee-ellipsized title only while selected, so this is set on
        // every bind.
        holder.titleView.setSelected(true);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflates with the parent's context so the row takes the list's theme; attachToRoot is
        // false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_list, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Handles taps on the whole row itself and passes them to the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView iconView;
        public final TextView pointsView;
        public final TextView titleView;
        public final TextView newLabel;
        public final ImageView buttonBackground;
        public final LinearLayout buttonView;
        public final ProgressBar progressBar;
        public final LinearLayout newLabelContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img);
            pointsView = itemView.findViewById(R.id.txtPoints);
            titleView = itemView.findViewById(R.id.txtName);
            RelativeLayout background = itemView.findViewById(R.id.relative_main);

            newLabel = itemView.findViewById(R.id.txt_new_label);
            newLabelContainer = itemView.findViewById(R.id.new_label_container);
            buttonBackground = itemView.findViewById(R.id.img_button_background);
            buttonView = itemView.findViewById(R.id.linear_new_label);
            progressBar = itemView.findViewById(R.id.progressBar);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition gives the position as currently laid out, which can briefly differ
            // from the adapter position while updates are pending.
            clickListener.onItemClick(getLayoutPosition());
        }
    }

}
