/*
 * Binds task offers into item_task_offer rows that show an icon or a Lottie animation, a title, a
 * description and points. The media source is the item's jsonImage when it is non-empty, or else
 * its icon. A source containing ".json" plays in the Lottie view, and any other source is loaded
 * by Glide at task_icon_size. The nested ClickListener extends the click interfaces of the other
 * home adapters, so one listener object can serve all of them. Its default onItemClick routes
 * every tap to onClick_.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import java.util.List;

import reward.cashback.cashbackzone.earn.Models.Item_HomeData;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class Main_TaskOffer_ListAdapter extends RecyclerView.Adapter {

    public final ClickListener clickListener;
    public final List<Item_HomeData> items;
    /**
     * The FragmentActivity passed in is kept as a Context and serves both for inflating rows and
     * as Glide's request scope.
     */
    public final Context context;

    public Main_TaskOffer_ListAdapter(List<Item_HomeData> items, FragmentActivity context, ClickListener clickListener) {
        RequestOptions options = new RequestOptions();
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;

        // The transform center-crops first and then rounds the corners with the task_icon_corner
        // radius in pixels, so the corners are cut from the already cropped image.
        options = options.transform(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.task_icon_corner)));
        // Gson parses the string stored under "HomeData". Malformed JSON would make fromJson
        // throw, and the exception would leave the constructor.
        ModelResponse modelResponse = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the stored activity rather than the parent's context, with attachToRoot
        // false, as RecyclerView requires.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_offer, parent, false);

        return new SavedHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SavedHolder savedHolder = (SavedHolder) holder;

        // Any exception while choosing or loading the image is printed; the text fields below
        // are still set.
        try {
            String image = null;
            // jsonImage has priority. The icon is used only when jsonImage is null or empty, and
            // if both are, image stays null and all media views are hidden.
            if (!Utils_Common.isStringNullOrEmpty(this.items.get(position).getJsonImage())) {
                image = this.items.get(position).getJsonImage();
            } else if (!Utils_Common.isStringNullOrEmpty(this.items.get(position).getIcon())) {
                image = this.items.get(position).getIcon();
            }

            if(image != null) {
                if (image.contains(".json")) {
                    savedHolder.imageView.setVisibility(View.GONE);
                    savedHolder.lottieView.setVisibility(View.VISIBLE);
                    Utils_Common.setLottieAnimation(savedHolder.lottieView, image);
                    savedHolder.lottieView.setRepeatCount(ValueAnimator.INFINITE);
                    savedHolder.progressBar.setVisibility(View.GONE);
                } else {
                    savedHolder.imageView.setVisibility(View.VISIBLE);
                    savedHolder.lottieView.setVisibility(View.GONE);
                    // The bar is shown only on the Glide path; both listener callbacks hide it
                    // again whether the load succeeds or fails.
                    savedHolder.progressBar.setVisibility(View.VISIBLE);
                    int imageWidth = context.getResources().getDimensionPixelSize(R.dimen.task_icon_size);
                    Glide.with(context).load(image)
                            .override(imageWidth, imageWidth)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    savedHolder.progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    savedHolder.progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(savedHolder.imageView);
                }
            } else {
                savedHolder.imageView.setVisibility(View.GONE);
                savedHolder.lottieView.setVisibility(View.GONE);
                savedHolder.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A separate try, so an exception in the image block above does not stop the text fields
        // from being set.
        try {
            savedHolder.titleView.setText(items.get(position).getTitle());
            // Selecting the title lets a marquee-ellipsized TextView scroll; without selection it
            // stays still.
            savedHolder.titleView.setSelected(true);
            savedHolder.descriptionView.setText(items.get(position).getDescription());
            savedHolder.pointsView.setText(items.get(position).getPoints());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Fragment_Home hands this one listener type, written as onClick_, to all seven home adapters;
     * each adapter calls its own ClickListener.onItemClick.
     */
    public interface ClickListener extends GridEarn_Adapter.ClickListener, QuickTasksAdapter.ClickListener, Main_Horizontal_TaskAdapter.ClickListener,
            Main_SingleSlider_Adapter.ClickListener, Main_Story_Adapter.ClickListener, Main_SingleBig_TaskAdapter.ClickListener {
        /**
         * This is the only abstract method, because onItemClick gets a default below, so the
         * interface can be implemented by a lambda.
         */
        void onClick_(int position);

        @Override
        default void onItemClick(int position) {
            // Every inherited onItemClick(int) is satisfied by this one default. For example, a
            // tap on row 3 in any adapter holding this listener becomes onClick_(3).
            onClick_(position);
        }
    }

    public class SavedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final LottieAnimationView lottieView;
        public final TextView titleView;
        public final TextView descriptionView;
        public final ImageView imageView;
        public final TextView pointsView;
        public final ProgressBar progressBar;

        public SavedHolder(View itemView) {
            super(itemView);
            lottieView = itemView.findViewById(R.id.itemLottie);
            titleView = itemView.findViewById(R.id.taskTitle);
            descriptionView = itemView.findViewById(R.id.taskDescription);
            imageView = itemView.findViewById(R.id.itemImage);
            pointsView = itemView.findViewById(R.id.taskPoints);
            progressBar = itemView.findViewById(R.id.itemProgress);

            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // Goes through the default onItemClick, which calls onClick_ with the row's current
            // layout position.
            clickListener.onItemClick(getLayoutPosition());
        }
    }
}
