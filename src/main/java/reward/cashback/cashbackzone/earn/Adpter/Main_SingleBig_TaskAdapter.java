/*
 * Binds a list of home-screen task entries into large card rows of a RecyclerView, one inflated
 * item_alltask_home layout per row. onCreateViewHolder inflates the layout and ViewHolder looks up
 * its child views once. onBindViewHolder then reads each Item_HomeData field and sets texts,
 * colours, pulsing animations and a display image, choosing Lottie, GIF or plain image from the
 * URL. Two colour strings passed to the constructor apply to every row alike, while the other
 * colours come from each item. A tap on a row reaches the ClickListener with that row's layout
 * position.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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

import reward.cashback.cashbackzone.earn.Models.Item_HomeData;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * The adapter uses a raw RecyclerView.Adapter and a raw List, so onBindViewHolder casts both the
 * holder and each list element. An element that is not an Item_HomeData throws ClassCastException
 * at bind time.
 */
public class Main_SingleBig_TaskAdapter extends RecyclerView.Adapter {
    /**
     * Serves as the Glide lifecycle owner for every image load and as the context for the fallback
     * colours and drawables.
     */
    public final Activity activity;

    public final ClickListener clickListener;
    /**
     * Stored by reference, not copied, so getItemCount and each bind read the caller's current
     * list.
     */
    public final List items;

    /**
     * These colours do not depend on the row. cardColor colours the points highlight card and
     * textColor the two points texts in every row. A null or empty value selects the primary
     * colour and white.
     */
    public final String cardColor;
    public final String textColor;


    public Main_SingleBig_TaskAdapter(FragmentActivity activity, List items, String cardColor, String textColor, ClickListener clickListener) {
        this.activity = activity;
        this.items = items;

        this.clickListener = clickListener;
        this.cardColor = cardColor;
        this.textColor = textColor;

    }

    /**
     * Receives the layout position of the tapped row. The adapter takes no other action on a
     * click.
     */
    public interface ClickListener {
        void onItemClick(int position);
    }

    /**
     * attachToRoot is false so that RecyclerView adds the view itself, while the parent still
     * supplies the layout params.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alltask_home, parent, false));
    }


    /**
     * Holders are recycled, so any view property set in one branch must be reset in the other.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        Main_SingleBig_TaskAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        // Shown on every bind. It is hidden once an icon or image load ends or a Lottie starts.
        viewHolder.progressBar.setVisibility(View.VISIBLE);

        // The icon load and the display image load both hide the same progress bar from their
        // listeners. The bar therefore disappears when whichever load ends first, not when both
        // are done.
        if (((Item_HomeData) items.get(position)).getIcon() != null) {
            Glide.with(activity)
                    .load(((Item_HomeData) items.get(position)).getIcon())
                    .listener(new RequestListener<Drawable>() {
                        // Returning false lets Glide continue its normal handling, such as showing
                        // any error drawable, after the bar is hidden.
                        public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            viewHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            View view = viewHolder.progressBar;
                            if (view != null) {
                                view.setVisibility(View.GONE);
                            }

                            return false;
                        }
                    }).into(viewHolder.iconView);
        } else {
            // Cancels any load still pending for this recycled view and clears the icon left from
            // the row it showed before.
            Glide.with(activity).clear(viewHolder.iconView);
        }

        if (((Item_HomeData) items.get(position)).getPoints() != null) {

            // matches needs the whole string to equal "0", so "00" or " 0" still shows the points
            // badge. Null points hide it.
            if (((Item_HomeData) items.get(position)).getPoints().matches("0")) {
                viewHolder.pointsContainer.setVisibility(View.GONE);
            } else {
                viewHolder.pointsContainer.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.pointsContainer.setVisibility(View.GONE);
        }

        // A null or empty label hides the label view, but its colours and blink state below are
        // still set.
        if (!Utils_Common.isStringNullOrEmpty(((Item_HomeData) items.get(position)).getLabel())) {
            viewHolder.labelView.setText(((Item_HomeData) items.get(position)).getLabel());
            viewHolder.labelView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.labelView.setVisibility(View.GONE);
        }

        // Colour strings from the item must be in a form Color.parseColor accepts, such as
        // "#RRGGBB" or "#AARRGGBB". Any other string throws IllegalArgumentException during the
        // bind.
        if (!Utils_Common.isStringNullOrEmpty(((Item_HomeData) items.get(position)).getLabelTextColor())) {
            viewHolder.labelView.setTextColor(Color.parseColor(((Item_HomeData) items.get(position)).getLabelTextColor()));
        } else {
            viewHolder.labelView.setTextColor(activity.getColor(R.color.white));
        }
        // As with the label text colour, an empty string here falls back to the default instead of
        // reaching parseColor.
        if (((Item_HomeData) items.get(position)).getLabelBgColor() != null && ((Item_HomeData) items.get(position)).getLabelBgColor().length() > 0) {
            // mutate gives this view its own copy of the background state, so the tint does not
            // spread to other views that share the same drawable resource.
            viewHolder.labelView.getBackground().mutate().setTint(Color.parseColor(((Item_HomeData) items.get(position)).getLabelBgColor()));
        } else {
            viewHolder.labelView.getBackground().mutate().setTint(activity.getColor(R.color.primary_color));
        }

        // rootCard takes the item's own background colour, or white when none is given. This is
        // separate from the highlight card, which uses the adapter-wide cardColor.
        if (!Utils_Common.isStringNullOrEmpty(((Item_HomeData) items.get(position)).getBgColor())) {
            viewHolder.rootCard.setCardBackgroundColor(Color.parseColor(((Item_HomeData) items.get(position)).getBgColor()));
        } else {
            viewHolder.rootCard.setCardBackgroundColor(activity.getColor(R.color.white));
        }

        if (((Item_HomeData) items.get(position)).getIsNewLable() != null && ((Item_HomeData) items.get(position)).getIsNewLable().equals("1")) {
            viewHolder.newBadge.setBackground(activity.getDrawable(R.drawable.bg_new_label_home));
            // Fades between 30% and full opacity. With REVERSE, each direction lasts 400 ms, so
            // one dim-to-bright cycle takes 800 ms. It repeats until cleared.
            Animation anim = new AlphaAnimation(0.3f, 1.0f);
            anim.setDuration(400);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            viewHolder.newBadge.startAnimation(anim);

        } else {
            // Both the background and the animation are reset here, because the recycled view may
            // still carry them from an earlier row.
            viewHolder.newBadge.setBackground(null);
            viewHolder.newBadge.clearAnimation();
        }

        if (((Item_HomeData) items.get(position)).getIsBlink() != null && ((Item_HomeData) items.get(position)).getIsBlink().equals("1")) {
            // This is the same pulse as the badge, but 500 ms each way, giving a 1000 ms cycle. It
            // is started on the label even when the label is GONE.
            Animation anim = new AlphaAnimation(0.3f, 1.0f);
            anim.setDuration(500);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            viewHolder.labelView.startAnimation(anim);
        } else {
            viewHolder.labelView.clearAnimation();
        }

        if (!Utils_Common.isStringNullOrEmpty(cardColor)) {
            viewHolder.highlightCard.setCardBackgroundColor(Color.parseColor(cardColor));
        } else {
            viewHolder.highlightCard.setCardBackgroundColor(activity.getColor(R.color.primary_color));
        }
        if (!Utils_Common.isStringNullOrEmpty(textColor)) {
            viewHolder.pointsView.setTextColor(Color.parseColor(textColor));
            viewHolder.subPointsView.setTextColor(Color.parseColor(textColor));
        } else {
            viewHolder.pointsView.setTextColor(activity.getColor(R.color.white));
            viewHolder.subPointsView.setTextColor(activity.getColor(R.color.white));
        }

        // The points text is set even when the container above was hidden, so a "0" is written
        // into a hidden view.
        if (((Item_HomeData) items.get(position)).getPoints() != null) {
            viewHolder.pointsView.setText(((Item_HomeData) items.get(position)).getPoints());

        } else {
            viewHolder.pointsView.setText("");
        }

        if (((Item_HomeData) items.get(position)).getTitle() != null) {
            viewHolder.titleView.setText(((Item_HomeData) items.get(position)).getTitle());
        } else {
            viewHolder.titleView.setText("");
        }

        // A null title clears the text, so the recycled view does not keep the previous row's
        // title.
        if (!Utils_Common.isStringNullOrEmpty(((Item_HomeData) items.get(position)).getTitleTextColor())) {
            viewHolder.titleView.setTextColor(Color.parseColor(((Item_HomeData) items.get(position)).getTitleTextColor()));
        } else {
            viewHolder.titleView.setTextColor(activity.getColor(R.color.black));
        }

        if (((Item_HomeData) items.get(position)).getDescription() != null) {
            viewHolder.descriptionView.setText(((Item_HomeData) items.get(position)).getDescription());
        } else {
            viewHolder.descriptionView.setText("");
        }

        // Without an item colour the description falls back to gray_500, unlike the title, which
        // falls back to black.
        if (!Utils_Common.isStringNullOrEmpty(((Item_HomeData) items.get(position)).getDescriptionTextColor())) {
            viewHolder.descriptionView.setTextColor(Color.parseColor(((Item_HomeData) items.get(position)).getDescriptionTextColor()));

        } else {
            viewHolder.descriptionView.setTextColor(activity.getColor(R.color.gray_500));
        }

        // A null button name falls back to the ok string resource, but an empty name leaves the
        // button blank.
        if (((Item_HomeData) items.get(position)).getBtnName() != null) {
            viewHolder.actionButton.setText(((Item_HomeData) items.get(position)).getBtnName());
        } else {
            viewHolder.actionButton.setText(R.string.ok);
        }

        // An empty or null colour gives the button the layout's own background and text colour.
        if (((Item_HomeData) items.get(position)).getBtnColor() != null && ((Item_HomeData) items.get(position)).getBtnColor().length() > 0) {
            // A fresh drawable is fetched on each bind, so the SRC_IN filter is not shared with
            // other rows. The filter replaces the drawable's colour while keeping the alpha of its
            // rounded shape.
            Drawable newDrawable = ContextCompat.getDrawable(activity, R.drawable.bg_primary_rounded_50dp);
            newDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(((Item_HomeData) items.get(position)).getBtnColor()), PorterDuff.Mode.SRC_IN));
            viewHolder.actionButton.setBackground(newDrawable);
        } else {
            // The fallback is the same rounded drawable without a colour filter, paired with the
            // white text set below.
            viewHolder.actionButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_primary_rounded_50dp));
        }
        if (((Item_HomeData) items.get(position)).getBtnTextColor() != null && ((Item_HomeData) items.get(position)).getBtnTextColor().length() > 0) {
            viewHolder.actionButton.setTextColor(Color.parseColor(((Item_HomeData) items.get(position)).getBtnTextColor()));
        } else {
            viewHolder.actionButton.setTextColor(activity.getColor(R.color.white));
        }

        // The display image is shown as a Lottie animation, a GIF or a plain image depending on its extension
        if (((Item_HomeData) items.get(position)).getDisplayImage() != null) {
            // ".json" is tested before ".gif" with contains, not endsWith. A URL with ".json"
            // anywhere in it goes to Lottie. In each branch exactly one of the three views stays
            // visible. A null display image hides all three and the progress bar.
            if (((Item_HomeData) items.get(position)).getDisplayImage().contains(".json")) {
                viewHolder.gifView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.lottieView.setVisibility(View.VISIBLE);

                // The path or URL is passed to Utils_Common.setLottieAnimation, which decides how
                // it is loaded and started.
                Utils_Common.setLottieAnimation(viewHolder.lottieView, ((Item_HomeData) items.get(position)).getDisplayImage());
                // Loops forever, so onAnimationStart fires once per bind and hides the progress
                // bar. The listener of an earlier bind of the recycled view is removed first.
                viewHolder.lottieView.setRepeatCount(LottieDrawable.INFINITE);
                viewHolder.lottieView.removeAllAnimatorListeners();
                viewHolder.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                    public void onAnimationCancel(Animator animator) {
                    }

                    public void onAnimationEnd(Animator animator) {
                    }

                    public void onAnimationRepeat(Animator animator) {
                    }

                    // Only the start event is used. It hides the shared progress bar as soon as
                    // the animation begins to play.
                    public void onAnimationStart(Animator animator) {
                        View view = viewHolder.progressBar;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }
                });
            } else if (((Item_HomeData) items.get(position)).getDisplayImage().contains(".gif")) {
                viewHolder.gifView.setVisibility(View.VISIBLE);
                viewHolder.lottieView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.GONE);


                // Glide's default Drawable request decodes GIF data into an animated drawable. The
                // GIF therefore goes through the same loader as plain images, only into gifView.
                Glide.with(activity)
                        .load(((Item_HomeData) items.get(position)).getDisplayImage())
                        .listener(new RequestListener<Drawable>() {
                            public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                viewHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                View view = viewHolder.progressBar;
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                }
                                return false;
                            }
                        }).into(viewHolder.gifView);


            } else {
                viewHolder.gifView.setVisibility(View.GONE);
                viewHolder.lottieView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.VISIBLE);


                Glide.with(activity)
                        .load(((Item_HomeData) items.get(position)).getDisplayImage())
                        .listener(new RequestListener<Drawable>() {
                            public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                viewHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                View view = viewHolder.progressBar;
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                }

                                return false;
                            }
                        }).into(viewHolder.imageView);

            }
        } else {
            // With no display image the bar is hidden at once, even if the icon load started above
            // is still running.
            viewHolder.gifView.setVisibility(View.GONE);
            viewHolder.lottieView.setVisibility(View.GONE);
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
        }


    }

    /**
     * Reads the size of the shared list on each call. RecyclerView picks up changes to that list
     * only after a notify call.
     */
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so onClick can reach the adapter's clickListener. One instance
     * is created per inflated row and reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView pointsView;
        public final TextView titleView;
        public final TextView descriptionView;
        public final TextView subPointsView;
        public final TextView labelView;
        public final ImageView imageView;
        public final ImageView iconView;
        public final Button actionButton;
        public final CardView pointsContainer;
        public final ProgressBar progressBar;

        public final ImageView gifView;
        public final LottieAnimationView lottieView;
        public final CardView rootCard;
        public final CardView highlightCard;
        public final LinearLayout newBadge;

        public ViewHolder(View view) {
            super(view);

            // Each lookup runs once per inflated view, so binds never call findViewById. An id
            // missing from the layout would leave its field null.
            imageView = itemView.findViewById(R.id.background_image_view);
            progressBar = itemView.findViewById(R.id.news_image_progress);

            lottieView = itemView.findViewById(R.id.lottie_animation_view);

            labelView = itemView.findViewById(R.id.label_text);
            iconView = itemView.findViewById(R.id.icon_view);
            pointsView = itemView.findViewById(R.id.points_text);
            titleView = itemView.findViewById(R.id.title_text);
            descriptionView = itemView.findViewById(R.id.description_text);
            gifView = itemView.findViewById(R.id.gif_image_view);
            RelativeLayout holderLayout = itemView.findViewById(R.id.txt_holder_container);
            pointsContainer = itemView.findViewById(R.id.points_container);
            highlightCard = itemView.findViewById(R.id.coins_indicator_bg);
            subPointsView = itemView.findViewById(R.id.coins_text);
            actionButton = itemView.findViewById(R.id.button_action_view);
            newBadge = itemView.findViewById(R.id.new_label_holder);
            rootCard = itemView.findViewById(R.id.item_task_card);

            // Registered on the root item view, so a tap on the row reaches onClick below.
            view.setOnClickListener(this);

        }

        public final void onClick(View view) {
            // getLayoutPosition gives the position as currently drawn, which can differ from the
            // adapter position while list updates are pending.
            clickListener.onItemClick(getLayoutPosition());
        }
    }
}
