/*
 * Binds home slider items to narrower carousel cards that leave part of the next card visible. The
 * constructor works out one fixed card width from the screen width. Each bind applies that width
 * and edge margins to the card, then shows either a looping Lottie animation or a Glide-loaded
 * image under a progress bar. The ViewHolder looks up its views in row_item_pager_small and sends
 * taps to the optional listener.
 */
package reward.cashback.cashbackzone.earn.Other.Customviews.recyclerview_pager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Models.Item_HomeSlider;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class PagerAdapterSmall extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to Item_HomeSlider during binding. Another element type
     * throws, and the catch in onBindViewHolder absorbs it.
     */
    public final List items;
    public final Context context;
    public OnItemClickListener listener;
    /**
     * Computed once in the constructor, so it does not follow later rotation or resizing.
     */
    public final int itemWidth;

    public PagerAdapterSmall(Context context, ArrayList adapterList) {
        this.items = adapterList;
        this.context = context;
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Screen width minus three 13dp gaps and 40dp. For example, on a 1080px-wide screen at
        // density 3, this is 1080 - (39 + 39 + 39 + 120) = 843px.
        itemWidth = metrics.widthPixels
                - (context.getResources().getDimensionPixelSize(R.dimen.dimen_13dp)
                + context.getResources().getDimensionPixelSize(R.dimen.dimen_13dp)
                + context.getResources().getDimensionPixelSize(R.dimen.dimen_13dp)
                + context.getResources().getDimensionPixelSize(R.dimen.dimen_40dp));
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            //setting the width of cardView
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.cardView.getLayoutParams();
            lp.width = itemWidth;

            // Every card gets a 13dp left gap, and only the last card also gets a 13dp right gap,
            // so the list ends with equal space on both sides.
            lp.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.dimen_13dp);
            if (position == items.size() - 1)
                lp.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dimen_13dp);
            else lp.rightMargin = 0;

            viewHolder.cardView.setLayoutParams(lp);
            // Shown on each bind because a recycled holder may have hidden it earlier.
            viewHolder.progressBar.setVisibility(View.VISIBLE);

            // Any image string containing ".json" takes the animation branch, and the progress bar
            // is hidden at once.
            if (((Item_HomeSlider) items.get(position)).getImage().contains(".json")) {
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.VISIBLE);
                Utils_Common.setLottieAnimation(viewHolder.animationView, ((Item_HomeSlider) items.get(position)).getImage());
                viewHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);
                viewHolder.progressBar.setVisibility(View.GONE);
            } else {
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.animationView.setVisibility(View.GONE);
                // Images are cached on disk as both fetched data and decoded resource.
                Glide.with(context).load(((Item_HomeSlider) items.get(position)).getImage())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // The progress bar stays visible after a failed load, because only
                                // onResourceReady hides it.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewHolder.progressBar.setVisibility(View.GONE);
                                // Returning false still lets Glide set the drawable on the
                                // ImageView.
                                return false;
                            }
                        }).into(viewHolder.image);

            }

        } catch (Exception e) {
            // A failure during bind is only printed, and the row keeps whatever state it had
            // reached.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_pager_small, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView image;
        public final ProgressBar progressBar;
        public final LottieAnimationView animationView;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardview);
            image = itemView.findViewById(R.id.image);
            progressBar = itemView.findViewById(R.id.progressbar);
            animationView = itemView.findViewById(R.id.animationView);

            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // Receives RecyclerView.NO_POSITION (-1) if the holder has no bound position
                    // at tap time.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
