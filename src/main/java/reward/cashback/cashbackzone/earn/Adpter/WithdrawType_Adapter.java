/*
 * Shows a RecyclerView list of withdraw options with AppLovin MAX native ad slots mixed in,
 * choosing the row kind from each entry's type. The constructor reads the "HomeData" JSON from
 * Share_Prefrence into a ModelResponse, and each ad bind takes its ad unit id from it. Withdraw
 * rows get a Lottie or Glide icon plus title, minimum points and amount. Row taps go to the
 * ClickListener with the row's layout position. Each ad holder keeps its loader and loaded ad, so
 * a rebind releases them before it starts a new load.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Activity.TypesListWithdrawActivity;
import reward.cashback.cashbackzone.earn.Models.List_Withdraw;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class WithdrawType_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ClickListener clickListener;
    public final Context context;
    /**
     * Holds the caller's ArrayList itself, not a copy. Every element, ad slots included, is cast
     * to List_Withdraw, so every entry must be of that class.
     */
    public final List items;
    /**
     * Parsed once in the constructor, so later changes to the stored "HomeData" string are not
     * seen by this adapter.
     */
    public final ModelResponse Data;

    public WithdrawType_Adapter(ArrayList items, TypesListWithdrawActivity context, ClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
        this.Data = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // getItemViewType only returns 0 or 2, so this branch handles the ad slots (type 2).
        if (getItemViewType(position) != 0) {
            AdHolder adsHolder = (AdHolder) viewHolder;
            // A failed load on this holder earlier set the card GONE, so both views are made
            // visible again before the new load.
            adsHolder.adContainer.setVisibility(View.VISIBLE);
            adsHolder.adCard.setVisibility(View.VISIBLE);
            FrameLayout adContainer = adsHolder.adContainer;
            CardView adCard = adsHolder.adCard;
            try {
                // The loader this holder started last, and the ad it loaded, give way to this
                // bind's: both are released and the ad taken out of the slot.
                if (adsHolder.nativeAdLoader != null) {
                    if (adsHolder.nativeAd != null) {
                        adsHolder.nativeAdLoader.destroy(adsHolder.nativeAd);
                    }
                    adsHolder.nativeAdLoader.destroy();
                    adsHolder.nativeAd = null;
                }
                // Clears the earlier ad's view so a recycled slot shows nothing while the new ad
                // loads.
                adContainer.removeAllViews();
                // A new loader is made on every bind. Its unit id comes from Data through
                // Utils_Common.getAdUnitId.
                MaxNativeAdLoader mMaxNativeAdLoader = new MaxNativeAdLoader(Utils_Common.getAdUnitId(Data.getLovinNativeID()), context);
                adsHolder.nativeAdLoader = mMaxNativeAdLoader;
                mMaxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

                    @Override
                    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                        // Kept so the next bind of this holder can destroy this ad.
                        adsHolder.nativeAd = ad;
                        adContainer.removeAllViews();
                        // The cast needs adFrame's parent to supply FrameLayout params.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adContainer.getLayoutParams();
                        // The filled slot gets a fixed height from sixty_six_dp, full width, and
                        // twelve_dp padding on all four sides.
                        params.height = context.getResources().getDimensionPixelSize(R.dimen.sixty_six_dp);
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        adContainer.setLayoutParams(params);
                        adContainer.setPadding((int) context.getResources().getDimension(R.dimen.twelve_dp), (int) context.getResources().getDimension(R.dimen.twelve_dp), (int) context.getResources().getDimension(R.dimen.twelve_dp), (int) context.getResources().getDimension(R.dimen.twelve_dp));
                        adContainer.addView(nativeAdView);
                        adContainer.setVisibility(View.VISIBLE);
                        adCard.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                        // Only the card is hidden. The next bind of this holder shows it again
                        // before it retries.
                        adCard.setVisibility(View.GONE);

                    }

                    @Override
                    public void onNativeAdClicked(final MaxAd ad) {
                    }
                });

                mMaxNativeAdLoader.loadAd();
            } catch (Exception e) {
                // Any exception while the load is being set up, such as a null Data, is only
                // logged. The slot then stays visible but empty.
                e.printStackTrace();
            }

        } else {
            final SavedHolder holder = (SavedHolder) viewHolder;

            // The spinner shows only while Glide loads a non-empty icon that is not Lottie. For
            // example, "a.png" makes it visible, while "a.json", an empty string or null hides it.
            holder.progressBar.setVisibility(Utils_Common.isStringNullOrEmpty(((List_Withdraw) this.items.get(position)).getIcon()) || ((List_Withdraw) this.items.get(position)).getIcon().endsWith(".json") ? View.GONE : View.VISIBLE);
            // With a null or empty icon, iconView and lottieView keep whatever visibility the
            // holder's last bind gave them.
            if (!Utils_Common.isStringNullOrEmpty(((List_Withdraw) this.items.get(position)).getIcon())) {
                if (((List_Withdraw) this.items.get(position)).getIcon().endsWith(".json")) {
                    // INVISIBLE, unlike GONE, keeps the icon's space, so the row layout doesn't
                    // shift between icon kinds.
                    holder.iconView.setVisibility(View.INVISIBLE);
                    holder.lottieView.setVisibility(View.VISIBLE);

                    Utils_Common.setLottieAnimation(holder.lottieView, ((List_Withdraw) this.items.get(position)).getIcon());
                    // The animation loops until the view is rebound.
                    holder.lottieView.setRepeatCount(LottieDrawable.INFINITE);
                } else {
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.lottieView.setVisibility(View.INVISIBLE);

                    // The bitmap is decoded at a thirtyseven_dp square rather than at its source
                    // size.
                    int iconSize = context.getResources().getDimensionPixelSize(R.dimen.thirtyseven_dp);
                    Glide.with(this.context).asBitmap().load(((List_Withdraw) this.items.get(position)).getIcon()).override(iconSize, iconSize).listener(new RequestListener<Bitmap>() {
                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure on the target as
                            // usual. The spinner stays visible, because only onResourceReady hides
                            // it.
                            return false;
                        }

                        @Override
                        public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide still put the bitmap into iconView after
                            // the spinner is hidden.
                            return false;
                        }

                    }).into(holder.iconView);
                }

            }
            // Title, minimum points and amount are shown as the model's strings, with no
            // formatting.
            holder.titleView.setText(((List_Withdraw) this.items.get(position)).getTitle());
            String minPoints = ((List_Withdraw) this.items.get(position)).getMinPoint();
            holder.minPointView.setText(minPoints);
            String minRupees = ((List_Withdraw) this.items.get(position)).getAmount();
            holder.amountView.setText(minRupees);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // This stays null for any view type other than 0 or 2. getItemViewType never produces
        // another value.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            holder = new SavedHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_rv_withdraw_type, viewGroup, false));
        } else if (viewType == 2) {
            holder = new WithdrawType_Adapter.AdHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ad_home_layout, viewGroup, false));
        }
        return holder;
    }

    @Override
    public final int getItemCount() {
        // The count includes the ad entries, because they live in the same list.
        return this.items.size();
    }


    // Entries without a type are native ad slots
    @Override
    public final int getItemViewType(int position) {
        // For example, an entry with type null gives 2 and gets an AdHolder, while any non-null
        // type gives 0 and gets a SavedHolder.
        return ((List_Withdraw) this.items.get(position)).getType() == null ? 2 : 0;
    }


    /**
     * Implemented by the host screen. It receives the tapped position as an index into the
     * adapter's items.
     */
    public interface ClickListener {
        void onItemClick(int position);
    }

    public class AdHolder extends RecyclerView.ViewHolder {
        public final FrameLayout adContainer;
        public final CardView adCard;
        // The ad loader this holder started last and the ad it loaded, released at the next bind.
        public MaxNativeAdLoader nativeAdLoader;
        public MaxAd nativeAd;

        public AdHolder(View view) {
            super(view);
            this.adContainer = (FrameLayout) view.findViewById(R.id.adFrame);
            this.adCard = (CardView) view.findViewById(R.id.adsCard);
        }
    }

    /**
     * Binds one withdraw option row and forwards taps on the whole row to the adapter's
     * clickListener.
     */
    public class SavedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView iconView;
        public final LottieAnimationView lottieView;
        public final ProgressBar progressBar;
        public final TextView amountView;
        public final TextView minPointView;
        public final TextView titleView;

        public SavedHolder(View view) {
            super(view);
            this.progressBar = view.findViewById(R.id.progress);
            this.titleView = view.findViewById(R.id.tv_withdraw_name);
            this.minPointView = view.findViewById(R.id.tv_withdraw_point);
            this.amountView = view.findViewById(R.id.tv_withdraw_amount);
            this.iconView = view.findViewById(R.id.img_withdrawLogo);
            this.lottieView = view.findViewById(R.id.lv_withdrawLogo);
            ImageView img_joinedLongo = itemView.findViewById(R.id.img_ongoing);
            LottieAnimationView lv_joinedlogo = itemView.findViewById(R.id.lv_joinedlogo);
            // The root view is the click target, so a tap anywhere on the row counts.
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // The layout position indexes the full items list, so ad entries count toward it. For
            // example, a row below one ad slot at index 0 reports 1 or more.
            clickListener.onItemClick(this.getLayoutPosition());
        }
    }

}
