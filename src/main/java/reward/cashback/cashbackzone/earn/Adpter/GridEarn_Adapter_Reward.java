package reward.cashback.cashbackzone.earn.Adpter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import reward.cashback.cashbackzone.earn.R;
import reward.cashback.cashbackzone.earn.Models.Item_HomeData;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

/**
 * Grid of reward items. Each cell shows either a static image or a looping Lottie animation, and
 * taps report the cell position.
 */
public class GridEarn_Adapter_Reward extends RecyclerView.Adapter<GridEarn_Adapter_Reward.ViewHolder> {

    public final ClickListener clickListener;
    public final Activity activity;

    public interface ClickListener {
        void onItemClick(int position);

    }

    public final List<Item_HomeData> items;

    public GridEarn_Adapter_Reward(FragmentActivity context, List<Item_HomeData> items, ClickListener clickListener) {
        this.clickListener = clickListener;
        this.activity = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the reward cell layout with the parent's context.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_grid_reward_items_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GridEarn_Adapter_Reward.ViewHolder holder1, int position) {
        // Recycled holders may still hide the spinner from an earlier bind, so it is shown again
        // before loading.
        holder1.progressBar.setVisibility(View.VISIBLE);

        // A non-empty animation source is preferred over the image. If both are null or empty, the
        // last branch hides the image, animation and spinner.
        String imageUrl = null;
        if (!Utils_Common.isStringNullOrEmpty(items.get(position).getJsonImage()))
            imageUrl = items.get(position).getJsonImage();
        else if (!Utils_Common.isStringNullOrEmpty(items.get(position).getImage()))
            imageUrl = items.get(position).getImage();

        if(imageUrl != null) {
            // .json sources are Lottie animations, anything else is a plain image
            if (!imageUrl.contains(".json")) {
                holder1.lottieView.setVisibility(View.GONE);
                holder1.imageView.setVisibility(View.VISIBLE);

                // The request follows the activity's lifecycle through Glide.with(activity).
                Glide.with(activity).load(imageUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        holder1.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        // Returning false lets Glide still fill the ImageView.
                        holder1.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder1.imageView);

            } else {
                holder1.imageView.setVisibility(View.GONE);
                holder1.lottieView.setVisibility(View.VISIBLE);

                Utils_Common.setLottieAnimation(holder1.lottieView, imageUrl);
                holder1.lottieView.setRepeatCount(LottieDrawable.INFINITE);

                // The Lottie path shows no spinner, so it is hidden immediately.
                holder1.progressBar.setVisibility(View.GONE);
            }
        } else {
            holder1.imageView.setVisibility(View.GONE);
            holder1.lottieView.setVisibility(View.GONE);
            holder1.progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final LottieAnimationView lottieView;
        public final ImageView imageView;
        public final ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            lottieView = view.findViewById(R.id.itemLottie);
            imageView = view.findViewById(R.id.itemImage);
            progressBar = view.findViewById(R.id.gridProgress);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition reports the laid-out position, which can lag the adapter position
            // while changes are pending.
            clickListener.onItemClick(getLayoutPosition());
        }
    }


}
