/*
 * Binds Item_HomeData entries into quick task rows showing an icon, a title, a description and a
 * points badge. Reports taps on a whole row to the ClickListener by layout position. A ".json"
 * icon plays as a looping Lottie animation. Any other icon loads through Glide at a fixed square
 * size, with a progress bar that Glide's listener hides when the load succeeds or fails. A null
 * icon hides the row's root layout while the text views are still bound. Missing title,
 * description or points are blanked or hidden so a reused holder does not keep an earlier row's
 * values.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class QuickTasksAdapter extends RecyclerView.Adapter {

    public final List<Item_HomeData> items;
    public final ClickListener clickListener;
    public final Context context;

    /**
     * Keeps the caller's list itself, without copying it.
     */
    public QuickTasksAdapter(List items, FragmentActivity activity, ClickListener clickListener) {
        this.items = items;
        this.context = activity;
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quick_task, viewGroup, false);
        return new SavedHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SavedHolder savedHolder = (SavedHolder) viewHolder;
        try {

            // A null icon hides the root layout, but binding goes on for the text and badge below.
            if (items.get(position).getIcon() != null) {
                savedHolder.rootLayout.setVisibility(View.VISIBLE);
                // Animations hide the progress bar right away. Images hide it once Glide's load
                // ends.
                if (items.get(position).getIcon().contains(".json")) {
                    savedHolder.iconImage.setVisibility(View.GONE);
                    savedHolder.animationView.setVisibility(View.VISIBLE);
                    Utils_Common.setLottieAnimation(savedHolder.animationView, items.get(position).getIcon());
                    savedHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);
                    savedHolder.progressBar.setVisibility(View.GONE);
                } else {
                    savedHolder.iconImage.setVisibility(View.VISIBLE);
                    savedHolder.animationView.setVisibility(View.GONE);
                    savedHolder.progressBar.setVisibility(View.VISIBLE);
                    // Decodes the image at the quick task icon dimension for both width and
                    // height.
                    Glide.with(context).load(items.get(position).getIcon()).override(
                                    context.getResources().getDimensionPixelSize(R.dimen.quick_task_icon_size), context.getResources().getDimensionPixelSize(R.dimen.quick_task_icon_size))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    savedHolder.progressBar.setVisibility(View.GONE);
                                    // Returning false lets Glide go on with its normal handling of
                                    // the failure after the progress bar is hidden.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    savedHolder.progressBar.setVisibility(View.GONE);
                                    // Returning false lets Glide still set the loaded drawable on
                                    // the image view.
                                    return false;
                                }
                            })
                            .into(savedHolder.iconImage);
                }
            } else {
                savedHolder.rootLayout.setVisibility(View.GONE);
            }

            // A null title is written as an empty string so a recycled holder does not show the
            // previous row's title; the description below follows the same rule.
            if (items.get(position).getTitle() != null)
                savedHolder.titleText.setText(items.get(position).getTitle());
            else
                savedHolder.titleText.setText("");

            if (items.get(position).getDescription() != null)
                savedHolder.descriptionText.setText(items.get(position).getDescription());
            else
                savedHolder.descriptionText.setText("");

            // matches("0") is a whole-string regex, so only exactly "0" hides the badge, while
            // "00" or " 0" still shows it. A null points value hides it too.
            if (items.get(position).getPoints() == null || items.get(position).getPoints().matches("0")) {
                savedHolder.containerLayout.setVisibility(View.GONE);
            } else {
                // The badge is shown and its text set only for values other than null and exactly
                // "0", such as "10".
                savedHolder.containerLayout.setVisibility(View.VISIBLE);
                if (items.get(position).getPoints() != null)
                    savedHolder.pointsText.setText(items.get(position).getPoints());
            }

        } catch (Exception e) {
            // Any failure is only printed, leaving the row bound up to the step that threw.
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public class SavedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleText, pointsText, descriptionText;
        public final LottieAnimationView animationView;
        public final ImageView iconImage;
        public final RelativeLayout rootLayout;
        public final ProgressBar progressBar;
        public final LinearLayout containerLayout;


        public SavedHolder(View view) {
            super(view);

            containerLayout = view.findViewById(R.id.pointsLayout);
            pointsText = view.findViewById(R.id.pointsText);
            titleText = view.findViewById(R.id.titleText);
            LinearLayout layout = view.findViewById(R.id.quickTaskTextLayout);
            descriptionText = view.findViewById(R.id.descriptionText);
            iconImage = view.findViewById(R.id.iconImage);
            progressBar = view.findViewById(R.id.progressbar);
            animationView = view.findViewById(R.id.animationView);
            rootLayout = view.findViewById(R.id.rootView);

            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Passes only the layout position; the caller looks up the item in its own list.
            clickListener.onItemClick(getLayoutPosition());
        }
    }
}
