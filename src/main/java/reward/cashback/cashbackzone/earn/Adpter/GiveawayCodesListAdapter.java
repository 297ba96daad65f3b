package reward.cashback.cashbackzone.earn.Adpter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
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

import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.R;
import reward.cashback.cashbackzone.earn.Activity.Give_Away_Activity;
import reward.cashback.cashbackzone.earn.Models.Item_HomeData;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

/**
 * Binds giveaway coupon rows from items. Row 0 can also host a native ad when ads are enabled.
 * Each row reads the item at its own adapter position.
 */
public class GiveawayCodesListAdapter extends RecyclerView.Adapter {
    public final List<Item_HomeData> items;
    public final ClickListener clickListener;
    public final Context context;

    public final ModelResponse homeResponse;

    /**
     * Only onCouponClick receives a position. Item and button clicks carry none, so the receiver
     * cannot tell which row was tapped.
     */
    public interface ClickListener {
        void onItemClick();

        void onCouponClick(int index);
        void onButtonClick();
    }

    /**
     * Expects a Give_Away_Activity and keeps it as a plain Context for inflation, resources and
     * image loading.
     */
    public GiveawayCodesListAdapter(Give_Away_Activity context, List<Item_HomeData> items, GiveawayCodesListAdapter.ClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;

        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.task_icon_corner)));

        // Supplies the native ad unit ID used on row 0. If this is null, the ID lookup throws
        // inside the ad try block and the row shows no ad.
        homeResponse  = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_giveaway_codes, parent, false);
        return new SavedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SavedHolder holder1 = (SavedHolder) holder;

        // Any exception while binding is printed and swallowed. The row stays partly bound instead
        // of crashing the list.
        try {
            // The ad this holder showed, or still waits for, belongs to the row it showed before:
            // its loader and ad are released and the container emptied and hidden until this
            // row's own ad loads.
            if (holder1.nativeAdLoader != null) {
                if (holder1.nativeAd != null) {
                    holder1.nativeAdLoader.destroy(holder1.nativeAd);
                }
                holder1.nativeAdLoader.destroy();
                holder1.nativeAdLoader = null;
                holder1.nativeAd = null;
            }
            holder1.adContainer.removeAllViews();
            holder1.adContainer.setVisibility(View.GONE);
            // Only position 0 requests an ad. Each new bind of that position starts a fresh load.
            if (position == 0 && Utils_Common.shouldShowAds())  {
                FrameLayout frameLayout = holder1.adContainer;
                try {
                    MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(Utils_Common.getAdUnitId(homeResponse.getLovinNativeID()), context);
                    holder1.nativeAdLoader = nativeAdLoader;

                    nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                        @Override
                        public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd maxAd) {
                            holder1.nativeAd = maxAd;
                            // Old views are cleared first, so a repeated load leaves only one ad
                            // in the container.
                            frameLayout.removeAllViews();
                            // The container's parent must be a LinearLayout. Any other parent type
                            // makes this cast throw inside the callback, which runs outside the
                            // surrounding try.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
                            params.height = context.getResources().getDimensionPixelSize(R.dimen.native_ad_height);
                            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            frameLayout.setLayoutParams(params);
                            frameLayout.setPadding((int) context.getResources().getDimension(R.dimen.native_ad_padding),
                                    (int) context.getResources().getDimension(R.dimen.native_ad_padding),
                                    (int) context.getResources().getDimension(R.dimen.native_ad_padding),
                                    (int) context.getResources().getDimension(R.dimen.native_ad_padding));
                            frameLayout.addView(maxNativeAdView);
                            frameLayout.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                            // A failed load collapses the container so the row shows no empty gap.
                            frameLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onNativeAdClicked(MaxAd ad) {
                        }
                    });

                    nativeAdLoader.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The animation source wins over the icon. When both are null or empty, the image
            // views and the spinner are hidden.
            String imageUrl = null;
            if (!Utils_Common.isStringNullOrEmpty(items.get(position).getJsonImage()))
                imageUrl = items.get(position).getJsonImage();
            else if (!Utils_Common.isStringNullOrEmpty(items.get(position).getIcon()))
                imageUrl = items.get(position).getIcon();

            // The check matches ".json" anywhere in the string, so a URL with it only in a query
            // parameter also takes the Lottie path.
            if(imageUrl != null) {
                // .json sources are Lottie animations, anything else is a plain image
                if (!imageUrl.contains(".json")) {
                    holder1.lottieView.setVisibility(View.GONE);
                    holder1.imageView.setVisibility(View.VISIBLE);

                    Glide.with(context)
                            .load(imageUrl)
                            .override(context.getResources()
                            .getDimensionPixelSize(R.dimen.task_icon_size), context.getResources()
                            .getDimensionPixelSize(R.dimen.task_icon_size))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                    // Returning false lets Glide apply its own failure handling.
                                    // The progress bar stays visible after a failed load.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                    // The spinner is hidden only after a successful load.
                                    // Returning false still lets Glide put the drawable into the
                                    // ImageView.
                                    holder1.progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(holder1.imageView);

                } else {
                    holder1.imageView.setVisibility(View.GONE);
                    holder1.lottieView.setVisibility(View.VISIBLE);

                    Utils_Common.setLottieAnimation(holder1.lottieView, imageUrl);

                    holder1.lottieView.setRepeatCount(LottieDrawable.INFINITE);

                    // Lottie draws its own content, so the spinner is hidden at once without
                    // waiting for the animation.
                    holder1.progressBar.setVisibility(View.GONE);
                }
            } else {
                holder1.imageView.setVisibility(View.GONE);
                holder1.lottieView.setVisibility(View.GONE);
                holder1.progressBar.setVisibility(View.GONE);
            }

            holder1.couponCode.setText(items.get(position).getCouponCode());
            holder1.titleText.setText(items.get(position).getTitle());
            holder1.descriptionText.setText(items.get(position).getDescription());

            if(!Utils_Common.isStringNullOrEmpty(items.get(position).getBtnName())) {
                holder1.buttonText.setVisibility(View.VISIBLE);
                holder1.buttonText.setText(items.get(position).getBtnName());
                // OR keeps the existing paint flags, and repeating it on a recycled row changes
                // nothing further.
                holder1.buttonText.setPaintFlags(holder1.buttonText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                holder1.buttonText.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SavedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LottieAnimationView lottieView;
        public final ImageView imageView;
        public final ProgressBar progressBar;
        public final TextView titleText;
        public final FrameLayout adContainer;
        // The ad loader this holder started last and the ad it loaded, released at the next bind.
        public MaxNativeAdLoader nativeAdLoader;
        public MaxAd nativeAd;
        public final TextView couponCode;
        public final TextView descriptionText;
        public final TextView buttonText;

        public SavedHolder(View view) {
            super(view);
            lottieView = view.findViewById(R.id.itemLottie);
            imageView = view.findViewById(R.id.itemImage);
            titleText = view.findViewById(R.id.taskTitle);
            couponCode = view.findViewById(R.id.couponCode);
            adContainer = view.findViewById(R.id.nativeAdContainer);
            ImageView iconImage = view.findViewById(R.id.iconImage);
            descriptionText = view.findViewById(R.id.taskDescription);
            buttonText = view.findViewById(R.id.buttonText);
            progressBar = view.findViewById(R.id.itemProgress);

            // Taps on the whole row go to onItemClick. The coupon area and the button set their
            // own listeners, which take taps on those views instead.
            view.setOnClickListener(this);

            LinearLayout couponLayout = view.findViewById(R.id.couponLayout);
            couponLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed
                    // or an update is pending, and that value is passed on unchecked.
                    clickListener.onCouponClick(getAdapterPosition());;
                }
            });

            buttonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onButtonClick();
                }
            });
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick();
        }
    }


}
