/*
 * Binds home slider items to pager rows. Each row shows either a looping Lottie animation or a
 * Glide-loaded image under a progress bar. onCreateViewHolder inflates row_item_pager, and the
 * ViewHolder looks up its three views and sends row taps to the optional listener.
 * onBindViewHolder chooses the branch for each item from its image string. The list passed in is
 * kept by reference, and getItemCount reads its current size.
 */
package reward.cashback.cashbackzone.earn.Other.Customviews.recyclerview_pager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class PagerAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to Item_HomeSlider during binding. Any other element type
     * throws ClassCastException, which the catch in onBindViewHolder absorbs.
     */
    public final List items;
    public final Context context;
    /**
     * Public and null by default; while it is null, row taps do nothing.
     */
    public OnItemClickListener listener;

    public PagerAdapter(Context context, ArrayList adapterList) {
        this.items = adapterList;
        this.context = context;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Shown at the start of every bind because a recycled holder may still have it hidden
            // from an earlier item.
            viewHolder.progressBar.setVisibility(View.VISIBLE);

            // Any image string containing ".json" anywhere takes the animation branch. A null
            // image string throws here and ends in the catch.
            if (((Item_HomeSlider) items.get(position)).getImage().contains(".json")) {
                // Each branch sets both views' visibility, so a recycled row never keeps the other
                // branch's view.
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.animationView.setVisibility(View.VISIBLE);
                Utils_Common.setLottieAnimation(viewHolder.animationView, ((Item_HomeSlider) items.get(position)).getImage());
                viewHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);
                // The bar is hidden at once on this branch instead of waiting for the animation.
                viewHolder.progressBar.setVisibility(View.GONE);
            } else {
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.animationView.setVisibility(View.GONE);
                // DiskCacheStrategy.ALL keeps both the fetched data and the decoded resource in
                // Glide's disk cache.
                Glide.with(context).load(((Item_HomeSlider) items.get(position)).getImage())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves normal failure handling to Glide; the
                                // progress bar is not hidden here, so it stays visible after a
                                // failed load.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewHolder.progressBar.setVisibility(View.GONE);
                                // Returning false still lets Glide put the drawable into the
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_pager, parent, false);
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
        public final ImageView image;
        public final ProgressBar progressBar;
        public final LottieAnimationView animationView;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            progressBar = itemView.findViewById(R.id.progressbar);
            animationView = itemView.findViewById(R.id.animationView);
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // getAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no
                    // bound position, and the listener receives that value as is.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
