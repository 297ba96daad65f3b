/*
 * Binds home-screen slider items into one of three item layouts, chosen once per adapter from the
 * two layout flags. In the large layout, each item's images string decides whether a Lottie
 * animation, a GIF or a still image is shown, and the title, the points and an optional pulsing
 * highlight on the container are set from the item. In the small and medium layouts, media display
 * is handed to Utils_Common.showImageOrAnimation with the item's jsonImage and image, and the
 * item's label fills the title view. A tap on any item passes its layout position to the supplied
 * ClickListener.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The adapter is declared without a holder type, so onBindViewHolder receives a
 * RecyclerView.ViewHolder and casts it. The cast holds because onCreateViewHolder only ever
 * creates the inner ViewHolder.
 */
public class Main_SingleSlider_Adapter extends RecyclerView.Adapter {

    /**
     * Both flags are final, so every holder this adapter creates uses the same layout. That is why
     * the branch taken in onBindViewHolder always matches the views that were inflated.
     */
    public final boolean isLargeLayout;
    public final boolean isMediumLayout;
    public final ClickListener clickListener;
    public final List<Item_HomeData> items;
    public final Activity activity;

    /**
     * The list is kept by reference, not copied, so getItemCount follows later changes the caller
     * makes to it.
     */
    public Main_SingleSlider_Adapter(FragmentActivity context, List<Item_HomeData> items, boolean isLargeLayout, boolean isMediumLayout, ClickListener clickListener) {
        this.items = items;
        this.activity = context;
        this.isLargeLayout = isLargeLayout;
        this.isMediumLayout = isMediumLayout;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Large wins when both flags are true; the small layout is used only when both are false.
        if (isLargeLayout) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_slider_large, parent, false);
        } else {
            if (isMediumLayout) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_slider_medium, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_slider_small, parent, false);
            }
        }
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Holders are recycled, so the progress bar is shown again on every bind. A finished load
        // or a started animation hides it.
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        if (isLargeLayout) {

            // A null images string hides all three media views and the bar. An empty string
            // reaches the still-image branch, because it contains neither ".json" nor ".gif".
            if (items.get(position).getImages() != null) {
                // Matching is by substring and in this order, so a URL containing both ".json" and
                // ".gif" is played as Lottie, and query text after the extension still matches.
                if (items.get(position).getImages().contains(".json")) {
                    viewHolder.gifView.setVisibility(View.GONE);
                    viewHolder.imageView.setVisibility(View.GONE);
                    viewHolder.lottieView.setVisibility(View.VISIBLE);
                    Utils_Common.setLottieAnimation(viewHolder.lottieView, items.get(position).getImages());
                    viewHolder.lottieView.setRepeatCount(ValueAnimator.INFINITE);
                    // The bar is hidden when playback starts, not when the file is parsed. If the
                    // animation never starts, the bar stays. An earlier bind's listener goes first.
                    viewHolder.lottieView.removeAllAnimatorListeners();
                    viewHolder.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            if (viewHolder.progressBar != null) {
                                viewHolder.progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                } else if (items.get(position).getImages().contains(".gif")) {
                    viewHolder.gifView.setVisibility(View.VISIBLE);
                    viewHolder.lottieView.setVisibility(View.GONE);
                    viewHolder.imageView.setVisibility(View.GONE);
                    // Both listener methods return false, so Glide still applies the loaded
                    // drawable or its failure handling to gifView after the bar is hidden.
                    Glide.with(activity).load(items.get(position).getImages()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            viewHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (viewHolder.progressBar != null) {
                                viewHolder.progressBar.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    }).into(viewHolder.gifView);

                } else {
                    // Every other non-null value, including an empty string, is loaded as a still
                    // image.
                    viewHolder.gifView.setVisibility(View.GONE);
                    viewHolder.lottieView.setVisibility(View.GONE);
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(items.get(position).getImages()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            viewHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            if (viewHolder.progressBar != null) {
                                viewHolder.progressBar.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    }).into(viewHolder.imageView);
                }
            } else {
                viewHolder.gifView.setVisibility(View.GONE);
                viewHolder.lottieView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
            }

            // The title is shown only when it is non-null and non-empty; otherwise the view is
            // removed from the layout.
            if (items.get(position).getTitle() != null && items.get(position).getTitle().length() > 0) {
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText(items.get(position).getTitle());
            } else {
                viewHolder.titleView.setVisibility(View.GONE);
            }

            // For a new item, the container gets the blink background and its alpha pulses from
            // 0.3 to 1 over 400 ms and back, after a 20 ms start offset. One full fade cycle
            // therefore takes 800 ms and repeats until it is cleared.
            if (items.get(position).getIsNewLable() != null && items.get(position).getIsNewLable().equals("1")) {
                viewHolder.container.setBackground(activity.getDrawable(R.drawable.bg_new_blink));
                Animation animation = new AlphaAnimation((float) 0.3, 1);
                animation.setDuration(400);
                animation.setStartOffset(20);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                viewHolder.container.startAnimation(animation);
            } else {
                viewHolder.container.setBackground(null);
                viewHolder.container.clearAnimation();
            }

            // A blink item starts a 500 ms pulse, which replaces any 400 ms pulse set just above
            // because startAnimation swaps the view's animation. With both flags "1", the slower
            // 500 ms pulse is the one that runs.
            if (items.get(position).getIsBlink() != null && items.get(position).getIsBlink().equals("1")) {
                viewHolder.container.setBackground(activity.getDrawable(R.drawable.bg_new_blink));
                Animation animation = new AlphaAnimation((float) 0.3, 1);
                animation.setDuration(500);
                animation.setStartOffset(20);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                viewHolder.container.startAnimation(animation);
            } else if (items.get(position).getIsNewLable() == null || !items.get(position).getIsNewLable().equals("1")) {
                viewHolder.container.setBackground(null);
                viewHolder.container.clearAnimation();
            }


            // Points are shown only when they are non-null and non-empty.
            if (items.get(position).getPoints() != null && items.get(position).getPoints().length() > 0) {
                viewHolder.pointsView.setVisibility(View.VISIBLE);
                viewHolder.pointsView.setText(items.get(position).getPoints());
            } else {
                viewHolder.pointsView.setVisibility(View.GONE);
            }

        } else {


            // This path does not touch pointsView or the container's background and animation.
            // Those keep whatever the small or medium layout defines.
            Utils_Common.showImageOrAnimation(activity, items.get(position).getJsonImage(), items.get(position).getImage(), viewHolder.lottieView,
                    viewHolder.imageView, viewHolder.gifView, viewHolder.progressBar);

            // In these layouts the item's label, not its title, is the text shown in titleView.
            if (items.get(position).getLable() != null && items.get(position).getLable().length() > 0) {
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText(items.get(position).getLable());
            } else {
                viewHolder.titleView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface ClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up each child view once per inflated item, so binds reuse the references instead of
     * searching the tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView imageView;
        public final TextView titleView;
        public final TextView pointsView;
        public final ProgressBar progressBar;
        public final LottieAnimationView lottieView;
        public final ImageView gifView;
        public final LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sliderImage);
            progressBar = itemView.findViewById(R.id.itemProgress);
            lottieView = itemView.findViewById(R.id.sliderLottie);
            titleView = itemView.findViewById(R.id.sliderTitle);
            pointsView = itemView.findViewById(R.id.sliderPoints);
            gifView = itemView.findViewById(R.id.sliderGif);
            RelativeLayout subContainer = itemView.findViewById(R.id.sliderSubContainer);
            container = itemView.findViewById(R.id.sliderContainer);
            CardView cardView = itemView.findViewById(R.id.sliderCard);

            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // getLayoutPosition gives the position as currently laid out, which is then passed to
            // the listener as the item index.
            clickListener.onItemClick(getLayoutPosition());
        }
    }
}
