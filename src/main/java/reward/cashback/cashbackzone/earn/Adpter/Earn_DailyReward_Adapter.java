/*
 * Shows daily reward tasks as cards in a RecyclerView, each with a title, a description, a button
 * label, a "(completed/total)" count and an animated percentage ring. Each bind picks one of two
 * styles. When isCompleted is "1" the card is flat and green-tinted with a check icon on the
 * button; otherwise the button, text and card take hex colours from the item. Taps on a card's
 * container go to ClickListener with the holder's layout position. The adapter keeps the caller's
 * list object itself, so getItemCount follows later changes to it.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ramijemli.percentagechartview.PercentageChartView;
import com.ramijemli.percentagechartview.callback.OnProgressChangeListener;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Models.DataItem_DailyReward;
import reward.cashback.cashbackzone.earn.R;

public class Earn_DailyReward_Adapter extends RecyclerView.Adapter {
    public final List items;
    public final Context context;
    public final ClickListener clickListener;


    public Earn_DailyReward_Adapter(ArrayList items, Context context, ClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params from
        // the RecyclerView while leaving attachment to RecyclerView.
        SavedHolder savedHolder = new SavedHolder(LayoutInflater.from(context).inflate(R.layout.item_daily_reward, parent, false));
        return savedHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedHolder savedHolder = (SavedHolder) holder;
        // Any exception not caught inside, such as a ClassCastException for a foreign item or a
        // failed parse in the progress maths, stops the rest of this bind. Views not yet set keep
        // what the recycled holder showed before.
        try {
            if (((DataItem_DailyReward) items.get(position)).getTitle() != null) {
                // Renders completed and total as "(completed/total)", for example "(2/5)".
                savedHolder.countView.setText("(" + ((DataItem_DailyReward) items.get(position)).getTotalCompleted() + "/" + ((DataItem_DailyReward) items.get(position)).getTotalCount() + ")");
            }
            if (((DataItem_DailyReward) items.get(position)).getTitle() != null) {
                savedHolder.titleView.setText(((DataItem_DailyReward) items.get(position)).getTitle());
            }
            if (((DataItem_DailyReward) items.get(position)).getDescription() != null) {
                savedHolder.descriptionView.setText(((DataItem_DailyReward) items.get(position)).getDescription());
            }
            if (((DataItem_DailyReward) items.get(position)).getButtonText() != null) {
                savedHolder.actionButton.setText(((DataItem_DailyReward) items.get(position)).getButtonText());
            }
            // This inner catch covers both styling branches. A null isCompleted or a color string
            // that Color.parseColor rejects throws here; the progress below is still updated.
            try {
                if (((DataItem_DailyReward) items.get(position)).getIsCompleted().equals("1")) {
                    savedHolder.containerLayout.setElevation(0);
                    // The check icon sits left of the button text; the else branch passes zeros to
                    // remove it again on recycled holders.
                    savedHolder.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.earn_check, 0, 0, 0);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.earn_button_bg);
                    // SRC_IN keeps the drawable's shape and alpha but replaces every visible pixel
                    // with the tint colour.
                    drawable.setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.reward_done), PorterDuff.Mode.SRC_IN));
                    savedHolder.actionButton.setBackground(drawable);
                    savedHolder.actionButton.setTextColor(context.getColor(R.color.card_text));

                    Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.earn_card_bg);
                    drawable1.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#B5EFCD"), PorterDuff.Mode.SRC_IN));
                    savedHolder.containerLayout.setBackground(drawable1);
                } else {
                    // Restores the raised look that a completed card removed, since holders are
                    // reused across rows.
                    savedHolder.containerLayout.setElevation(context.getResources().getDimensionPixelSize(R.dimen.card_elevation));
                    savedHolder.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Only non-empty colour strings are parsed; a null or empty value leaves the
                    // button background as the holder last had it.
                    if (((DataItem_DailyReward) items.get(position)).getButtoncolor() != null && ((DataItem_DailyReward) items.get(position)).getButtoncolor().length() > 0) {
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.earn_button_bg);
                        drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(((DataItem_DailyReward) items.get(position)).getButtoncolor()), PorterDuff.Mode.SRC_IN));
                        savedHolder.actionButton.setBackground(drawable);
                    }
                    if (((DataItem_DailyReward) items.get(position)).getButtonTextColor() != null && ((DataItem_DailyReward) items.get(position)).getButtonTextColor().length() > 0) {
                        savedHolder.actionButton.setTextColor(Color.parseColor(((DataItem_DailyReward) items.get(position)).getButtonTextColor()));
                    }

                    if (((DataItem_DailyReward) items.get(position)).getBgColor() != null && ((DataItem_DailyReward) items.get(position)).getBgColor().length() > 0) {
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.earn_card_bg);
                        drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(((DataItem_DailyReward) items.get(position)).getBgColor()), PorterDuff.Mode.SRC_IN));
                        savedHolder.containerLayout.setBackground(drawable);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Integer percentage, truncated: 2 completed of 3 gives 200 / 3 = 66. A total of "0"
            // throws ArithmeticException and a non-numeric field throws NumberFormatException;
            // both end in the outer catch, leaving the ring unchanged.
            int progress = (Integer.parseInt(((DataItem_DailyReward) items.get(position)).getTotalCompleted()) * 100) / Integer.parseInt(((DataItem_DailyReward) items.get(position)).getTotalCount());
            savedHolder.progressChartView.setProgress(progress, true);
            // Updating the progress animates it from the old value to the new value.
            savedHolder.progressChartView.setOnProgressChangeListener(new OnProgressChangeListener() {
                @Override
                public final void onProgressChanged(float progress) {
                    savedHolder.progressChartView.setProgress(progress, true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Implemented by the host to react to a tapped card, receiving its position in the list.
     */
    public interface ClickListener {
        void onItemClick(int position);
    }

    public class SavedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final PercentageChartView progressChartView;
        public final TextView titleView;
        public final TextView descriptionView;
        public final Button actionButton;
        public final TextView countView;
        public final LinearLayout containerLayout;

        public SavedHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.rewardTitle);
            this.progressChartView = view.findViewById(R.id.progressChart);
            this.descriptionView = view.findViewById(R.id.taskDescription);
            this.actionButton = view.findViewById(R.id.buttonText);
            this.countView = view.findViewById(R.id.countText);
            this.containerLayout = view.findViewById(R.id.containerLayout);
            // Only the card container gets the listener, not the root item view.
            this.containerLayout.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            clickListener.onItemClick(getLayoutPosition());
        }
    }
}
