/*
 * Binds story items into item_story views, each showing one image or Lottie animation, a title and
 * an optional label. The media source is the item's jsonImage when it is non-empty, or else its
 * image. A source containing ".json" goes to the Lottie view; any other source goes through Glide,
 * decoded at the story_image_size dimension. Each tap forwards the item's layout position to the
 * ClickListener.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import reward.cashback.cashbackzone.earn.Models.Item_HomeData;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * A raw adapter type, so the holder is cast in onBindViewHolder. The cast is valid because
 * onCreateViewHolder only creates this class's ViewHolder.
 */
public class Main_Story_Adapter extends RecyclerView.Adapter {

    public final ClickListener clickListener;
    public final List<Item_HomeData> items;
    public final Activity activity;

    public Main_Story_Adapter(FragmentActivity context, List<Item_HomeData> items, ClickListener clickListener) {
        this.clickListener = clickListener;
        this.activity = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Recycled holders may still show a hidden bar from an earlier bind, so it is shown again
        // here before the branches below decide.
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        // jsonImage takes priority over image. If both are null or empty, image stays null and
        // both media views and the bar are hidden.
        String image = null;
        if (!Utils_Common.isStringNullOrEmpty(items.get(position).getJsonImage())) {
            image = items.get(position).getJsonImage();
        } else if (!Utils_Common.isStringNullOrEmpty(items.get(position).getImage())) {
            image = items.get(position).getImage();
        }
        if (image != null) {
            // Matched as a substring, so ".json" anywhere in the string, even before a query part,
            // selects the Lottie view.
            if (image.contains(".json")) {
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.lottieView.setVisibility(View.VISIBLE);
                Utils_Common.setLottieAnimation(viewHolder.lottieView, image);
                viewHolder.lottieView.setRepeatCount(ValueAnimator.INFINITE);
                // The bar is hidden as soon as the animation is assigned, without waiting for it
                // to load or start.
                viewHolder.progressBar.setVisibility(View.GONE);
            } else {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.lottieView.setVisibility(View.GONE);

                // Both sides use the same dimension, so the request is square; override makes
                // Glide decode at that pixel size.
                int itemWidth = activity.getResources().getDimensionPixelSize(R.dimen.story_image_size);
                int itemHeight = activity.getResources().getDimensionPixelSize(R.dimen.story_image_size);

                Glide.with(activity).load(image)
                        .override(itemWidth, itemHeight)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false keeps Glide's default failure handling.
                                viewHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(viewHolder.imageView);
            }
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.lottieView.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
        }

        String title = items.get(position).getTitle();
        // No null check is needed here, because TextView shows a null title as empty text.
        viewHolder.titleView.setText(title);

        // The label view is shown only for a non-null, non-empty label; otherwise it is removed so
        // it takes no space.
        if (items.get(position).getLable() != null && items.get(position).getLable().length() > 0) {
            viewHolder.labelView.setVisibility(View.VISIBLE);
            viewHolder.labelView.setText(items.get(position).getLable());
        } else {
            viewHolder.labelView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface ClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView imageView;
        public final TextView titleView;
        public final TextView labelView;
        public final ProgressBar progressBar;
        public final LottieAnimationView lottieView;

        public ViewHolder(View itemView) {
            super(itemView);
            lottieView = itemView.findViewById(R.id.itemLottie);
            imageView = itemView.findViewById(R.id.itemImage);
            progressBar = itemView.findViewById(R.id.itemProgress);
            titleView = itemView.findViewById(R.id.storyTitle);
            labelView = itemView.findViewById(R.id.storyLabel);
            RelativeLayout subContainer = itemView.findViewById(R.id.storySubContainer);
            CardView cardView = itemView.findViewById(R.id.storyCard);

            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // The position comes from the current layout, not from the bind, so it stays correct
            // after items shift without a rebind.
            clickListener.onItemClick(getLayoutPosition());
        }
    }
}
