/*
 * Draws a strip of daily bonus days, each showing its points, a background image loaded by Glide,
 * and icons and Lottie animations chosen by comparing the item's day_id with currentDay. The day
 * numbered currentDay + 1 is highlighted as the current one, and days numbered at most currentDay
 * show stateIcon. Mode 1 turns off the highlight and its animations. The looping
 * currentDayAnimation also needs animationDisabled false and a BonusDailyActivity host. Whole-row
 * taps go to ClickListener.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.util.List;

import reward.cashback.cashbackzone.earn.Activity.BonusDailyActivity;
import reward.cashback.cashbackzone.earn.Models.Daily_Bonus_Item;
import reward.cashback.cashbackzone.earn.R;

public class Earn_Daily_Adapter extends RecyclerView.Adapter {
    public final List items;
    public final Context context;
    public final ClickListener clickListener;
    /**
     * Day ids up to this value count as passed; the id one above it is the highlighted day.
     */
    public int currentDay;
    /**
     * Mode 1 suppresses every current-day highlight below.
     */
    public int mode;

    public Earn_Daily_Adapter(List items, FragmentActivity context, int currentDay, int mode, ClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.currentDay = currentDay;
        this.mode = mode;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SavedHolder savedHolder = new SavedHolder(LayoutInflater.from(context).inflate(R.layout.item_daily_bonus_day, parent, false));
        return savedHolder;
    }

    /**
     * Read at each bind, so changing it only affects rows bound afterwards unless the adapter is
     * notified.
     */
    public boolean animationDisabled = false;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedHolder savedHolder = (SavedHolder) holder;
        try {
            // For example, day_points "50" shows as "50 Points".
            savedHolder.dayPointsView.setText(((Daily_Bonus_Item) items.get(position)).getDay_points() + " Points");
            try {
                // With currentDay 2 and mode 0: day 3 hides the check, day 4 shows it, and days
                // 1–2 hide it. With mode 1, day 3 falls to the second branch and shows the check.
                // Position 0 always hides it.
                if (mode != 1 && Integer.parseInt(((Daily_Bonus_Item) items.get(position)).getDay_id()) == currentDay + 1 && position > 0) {
                    savedHolder.checkImage.setVisibility(View.GONE);
                } else if (Integer.parseInt(((Daily_Bonus_Item) items.get(position)).getDay_id()) > currentDay && position > 0) {
                    savedHolder.checkImage.setVisibility(View.VISIBLE);
                } else {
                    savedHolder.checkImage.setVisibility(View.GONE);
                }

                // The highlighted row is day currentDay + 1, or the first row whenever currentDay
                // is 0, whatever its day_id.
                if ((Integer.parseInt(((Daily_Bonus_Item) items.get(position)).getDay_id()) == currentDay + 1
                        || (currentDay == 0 && position == 0)) && mode != 1 && !animationDisabled
                        && (context instanceof BonusDailyActivity)) {
                    savedHolder.currentDayAnimation.setVisibility(View.VISIBLE);
                    savedHolder.currentDayAnimation.playAnimation();
                } else {
                    savedHolder.currentDayAnimation.setVisibility(View.GONE);
                    // Hiding and clearing on every other row stops a recycled holder from keeping
                    // an earlier row's animation.
                    savedHolder.currentDayAnimation.clearAnimation();
                }


                // The same day test as above, without the animationDisabled and host-activity
                // checks, so claimedAnimation still plays where currentDayAnimation does not.
                if ((Integer.parseInt(((Daily_Bonus_Item) items.get(position)).getDay_id()) == currentDay + 1
                        || (currentDay == 0 && position == 0)) && mode != 1) {
                    savedHolder.dayPointsView.setTextColor(context.getColor(R.color.card_text));
                    savedHolder.claimedAnimation.setVisibility(View.VISIBLE);
                    savedHolder.claimedAnimation.playAnimation();
                } else {
                    savedHolder.dayPointsView.setTextColor(context.getColor(R.color.card_text));
                    savedHolder.claimedAnimation.setVisibility(View.GONE);
                    savedHolder.claimedAnimation.clearAnimation();
                }


                // Glide ties the load to the context's lifecycle and cancels any earlier request
                // on this reused ImageView.
                Glide.with(context).load(((Daily_Bonus_Item) items.get(position)).getBgImage()).into(savedHolder.backgroundImage);
                // With currentDay 2, days 1 and 2 show stateIcon and day 3 onward hide it.
                savedHolder.stateIcon.setVisibility(Integer.parseInt(((Daily_Bonus_Item) items.get(position)).getDay_id()) <= currentDay ? View.VISIBLE : View.GONE);
                if (Integer.parseInt(((Daily_Bonus_Item) items.get(position)).getDay_id()) == currentDay + 1) {
                    savedHolder.dayPointsView.setVisibility(View.VISIBLE);
                } else {
                    savedHolder.dayPointsView.setVisibility(View.VISIBLE);

                }
            } catch (Exception e) {
                // A non-numeric day_id fails at the first parse. The points text is already set,
                // but icons and animations keep their recycled state.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface ClickListener {
        void onItemClick(int position);
    }

    public class SavedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView dayPointsView;
        public final ImageView backgroundImage;
        public final ImageView checkImage;
        public final ImageView stateIcon;
        public final LottieAnimationView currentDayAnimation;
        public final LottieAnimationView claimedAnimation;


        public SavedHolder(View view) {
            super(view);
            this.dayPointsView = (TextView) view.findViewById(R.id.daily_balance_text);
            this.backgroundImage = (ImageView) view.findViewById(R.id.bg_image);
            RelativeLayout rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
            this.checkImage = (ImageView) view.findViewById(R.id.check1);
            this.stateIcon = (ImageView) view.findViewById(R.id.state_icon);
            this.currentDayAnimation = view.findViewById(R.id.iv_whatsapp);
            this.claimedAnimation = view.findViewById(R.id.claimed_animation);
            // The whole row view is clickable here.
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            clickListener.onItemClick(getLayoutPosition());
        }
    }
}
