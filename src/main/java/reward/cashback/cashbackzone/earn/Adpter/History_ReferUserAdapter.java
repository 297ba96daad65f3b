/*
 * Lists referral wallet entries in a RecyclerView, showing each entry's name, settled points and
 * formatted entry date, and placing a native ad in every fifth row. The constructor parses the
 * cached home data JSON once with Gson, and the native ad unit ID from it feeds every ad loader.
 * Each holder keeps the ad loader and ad it last started, and onBindViewHolder releases them
 * before rebinding. This stops a recycled row from keeping another row's ad. Ad loading and text
 * binding each run inside try blocks, so a failure only logs a stack trace.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Models.ListItem_Wallet;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class History_ReferUserAdapter extends RecyclerView.Adapter {
    /**
     * Rows are bound by position from this list, which is kept by reference, so the caller must
     * notify the adapter after changing it.
     */
    public final List<ListItem_Wallet> items;
    public final Context context;
    /**
     * Parsed once in the constructor and read only for its native ad unit ID; later changes to the
     * cached home data are not seen here.
     */
    public final ModelResponse response;

    public History_ReferUserAdapter(ArrayList<ListItem_Wallet> items, FragmentActivity activity) {
        RequestOptions requestOption = new RequestOptions();
        this.items = items;
        context = activity;
        RequestOptions requestOptions = requestOption.transform(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.round)));
        // Gson returns null for a null or empty string, so with no cached home data the response
        // is null and each ad load throws inside its own try block, leaving the row's text binding
        // to go ahead.
        response = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);

    }

    /**
     * Releases any ad left from the holder's previous row, starts an ad load on every fifth
     * position, then fills name, points and date; the ad itself arrives later through the
     * listener, after this method has returned.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SavedHolder holder = (SavedHolder) viewHolder;
        try {
            // The ad this holder showed, or still waits for, belongs to the row it showed before:
            // its loader and ad are released and the container emptied and hidden until this
            // row's own ad loads.
            if (holder.nativeAdLoader != null) {
                if (holder.nativeAd != null) {
                    holder.nativeAdLoader.destroy(holder.nativeAd);
                }
                holder.nativeAdLoader.destroy();
                holder.nativeAdLoader = null;
                holder.nativeAd = null;
            }
            holder.adContainer.removeAllViews();
            holder.adContainer.setVisibility(View.GONE);
            // Every fifth row also loads a native ad into its container
            if ((position + 1) % 5 == 0 && Utils_Common.shouldShowAds()) {
                FrameLayout adContainer = holder.adContainer;
                try {
                    // (position + 1) % 5 == 0 holds at positions 4, 9, 14 and so on. The loader is
                    // stored on the holder before loadAd so the next bind can destroy it even if
                    // no ad ever arrives.
                    MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(Utils_Common.getAdUnitId(response.getLovinNativeID()), context);
                    holder.nativeAdLoader = nativeAdLoader;
                    nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                        @Override
                        public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                            // Kept so the next bind can hand it to the loader's destroy before
                            // reuse.
                            holder.nativeAd = ad;
                            adContainer.removeAllViews();
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
                            // Sizes the container to the native ad height at full row width, with
                            // equal padding on every side, before adding the ad view and showing
                            // it.
                            layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.native_ad_height);
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            adContainer.setLayoutParams(layoutParams);
                            adContainer.setPadding((int) context.getResources().getDimension(R.dimen.native_ad_padding),
                                    (int) context.getResources().getDimension(R.dimen.native_ad_padding),
                                    (int) context.getResources().getDimension(R.dimen.native_ad_padding),
                                    (int) context.getResources().getDimension(R.dimen.native_ad_padding));
                            adContainer.addView(nativeAdView);
                            adContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onNativeAdClicked(MaxAd ad) {
                        }

                        @Override
                        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                            // The container stays hidden; the failed loader remains on the holder
                            // and is released at the next bind.
                            adContainer.setVisibility(View.GONE);
                        }
                    });
                    nativeAdLoader.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String name = "";
            // Joins the non-empty name parts with one space: first "A" and last "B" give "A B", a
            // null first name with last "B" gives "B", and two null or empty parts give an empty
            // name.
            if (items.get(position).getFirstName() != null && items.get(position).getFirstName().length() > 0) {
                name = items.get(position).getFirstName();
            }
            if (items.get(position).getLastName() != null && items.get(position).getLastName().length() > 0) {
                if (name.length() > 0) {
                    name = name + " " + items.get(position).getLastName();
                } else {
                    name = items.get(position).getLastName();
                }
            }
            holder.nameView.setText(name);
            if (items.get(position).getSettleAmount() != null) {
                // An amount of 25 shows as "25 Points". A null amount, or date, shows nothing.
                holder.pointsView.setText(items.get(position).getSettleAmount() + " Points");
            } else {
                holder.pointsView.setText("");
            }
            if (items.get(position).getEntryDate() != null) {
                holder.dateView.setText(Utils_Common.formatDate(items.get(position).getEntryDate()));
            } else {
                holder.dateView.setText("");
            }

        } catch (Exception e) {
            // An exception while binding is only logged; any view not yet set keeps what the
            // recycled holder showed before.
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params resolve against it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_history, viewGroup, false);
        return new SavedHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views and, across binds, the ad loader and ad that the next bind must
     * release.
     */
    public class SavedHolder extends RecyclerView.ViewHolder {

        /**
         * onNativeAdLoaded casts this container's layout params to LinearLayout.LayoutParams, so
         * in item_history its parent must be a LinearLayout.
         */
        public final FrameLayout adContainer;
        // The ad loader this holder started last and the ad it loaded, released at the next bind.
        public MaxNativeAdLoader nativeAdLoader;
        public MaxAd nativeAd;
        public final TextView nameView;
        public final TextView pointsView;
        public final TextView dateView;

        public SavedHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtName);
            pointsView = itemView.findViewById(R.id.txtAmount);
            dateView = itemView.findViewById(R.id.txtDate);
            adContainer = itemView.findViewById(R.id.adContainer);
        }

    }

}
