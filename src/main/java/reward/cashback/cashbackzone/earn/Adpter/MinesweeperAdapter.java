/*
 * Binds a list of Item_MinestdataData into grid cells, each showing either an image or a Lottie
 * animation. At bind time the static MinesweeperActivity.isGameOver flag is read, so the caller
 * must set it before notifying the adapter for the change to appear. While that flag is set, items
 * whose count is "b" play an animation. Every other item shows its icon once marked shown, or the
 * plain cell drawable before that. Taps go to the ClickListener with the cell's position and both
 * of its views, so the caller can update the tapped cell directly.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.util.List;

import reward.cashback.cashbackzone.earn.Activity.MinesweeperActivity;
import reward.cashback.cashbackzone.earn.Models.Item_MinestdataData;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class MinesweeperAdapter extends RecyclerView.Adapter {

    public final List<Item_MinestdataData> items;
    public final ClickListener clickListener;
    public final Context context;

    /**
     * Keeps the caller's list itself, so items the caller changes later appear only after a notify
     * call on this adapter.
     */
    public MinesweeperAdapter(List items, Context context, ClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        /**
         * Receives the holder's layout position, the tapped view and that holder's own image and
         * animation views.
         */
        void onItemClick(int position, View v, ImageView imageViewSlot, LottieAnimationView lottieAnimationView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_minesweeper, viewGroup, false);
        return new SavedHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SavedHolder savedHolder = (SavedHolder) viewHolder;
        try {
            // Only a count of exactly "b" switches to the animation, and only while the game-over
            // flag is true. A null count throws, which is caught below and leaves the holder
            // showing whatever it showed before.
            if (MinesweeperActivity.isGameOver && items.get(position).getCount().equals("b")) {
                savedHolder.imageViewSlot.setVisibility(View.INVISIBLE);
                savedHolder.lottieAnimation.setVisibility(View.VISIBLE);
                // Limits playback to frames 30 through 70 before starting it, so only that segment
                // of the animation runs.
                savedHolder.lottieAnimation.setMinAndMaxFrame(30, 70);
                savedHolder.lottieAnimation.playAnimation();
                Utils_Common.setLottieAnimation(savedHolder.lottieAnimation, items.get(position).getIcon());
            } else {
                // Both visibilities are set again on every bind because holders are reused, and a
                // cell that played the animation would otherwise keep it hidden over the image.
                savedHolder.imageViewSlot.setVisibility(View.VISIBLE);
                savedHolder.lottieAnimation.setVisibility(View.INVISIBLE);
                if (items.get(position).isShown()) {
                    Glide.with(context).load(items.get(position).getIcon()).into(savedHolder.imageViewSlot);
                } else {
                    // Unrevealed items show the fixed cell drawable instead of loading their icon.
                    savedHolder.imageViewSlot.setImageResource(R.drawable.minesweeper_cell);
                }
            }
        } catch (Exception e) {
            // A failure is only printed; the cell keeps whatever views the holder last had.
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public class SavedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView imageViewSlot;
        public final LottieAnimationView lottieAnimation;


        public SavedHolder(View view) {
            super(view);
            imageViewSlot = view.findViewById(reward.cashback.cashbackzone.earn.R.id.imageViewSlot);
            lottieAnimation = view.findViewById(reward.cashback.cashbackzone.earn.R.id.lottieAnimation);
            RelativeLayout backgroundLayout = view.findViewById(reward.cashback.cashbackzone.earn.R.id.backgroundLayout);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Reports the position from the last layout pass together with this holder's image and
            // animation views.
            clickListener.onItemClick(getLayoutPosition(), view, imageViewSlot, lottieAnimation);
        }
    }
}
