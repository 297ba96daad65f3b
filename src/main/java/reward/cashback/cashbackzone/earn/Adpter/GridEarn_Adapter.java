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
 * Grid of home items. Each cell shows either a static image or a looping Lottie animation, and
 * taps report the cell position.
 */
public class GridEarn_Adapter extends RecyclerView.Adapter<GridEarn_Adapter.ViewHolder> {

    public final ClickListener clickListener;
    public final Activity activity;

    public interface ClickListener {
        void onItemClick(int position);

    }

    public final List<Item_HomeData> items;

    public GridEarn_Adapter(FragmentActivity context, List<Item_HomeData> items, ClickListener clickListener) {
        this.clickListener = clickListener;
        this.activity = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the cell picks up the RecyclerView's theme.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_grid_items_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GridEarn_Adapter.ViewHolder holder1, int position) {
        // Holders are recycled, so the spinner is reset before each bind. Whichever branch
        // finishes then hides it.
        holder1.progressBar.setVisibility(View.VISIBLE);

        // The animation source wins over the image. With neither set, the last branch hides every
        // view in the cell.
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

                // Glide.with(activity) ties the request to the activity's lifecycle.
                Glide.with(activity).load(imageUrl).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                holder1.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                // Returning false still lets Glide set the drawable.
                                holder1.progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(holder1.imageView);

            } else {
                holder1.imageView.setVisibility(View.GONE);
                holder1.lottieView.setVisibility(View.VISIBLE);

                Utils_Common.setLottieAnimation(holder1.lottieView, imageUrl);
                holder1.lottieView.setRepeatCount(LottieDrawable.INFINITE);

                // Lottie needs no spinner, so it is hidden right away.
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
            // getLayoutPosition is the position as currently laid out. It can differ from the
            // adapter position while updates are pending.
            clickListener.onItemClick(getLayoutPosition());
        }
    }


}
