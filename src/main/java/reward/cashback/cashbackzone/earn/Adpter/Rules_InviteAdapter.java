/*
 * Binds HowToWork entries into numbered invite rule rows showing a title, a description, a step
 * number counted from one and an icon. The icon plays as a looping Lottie animation when its
 * string contains ".json", and otherwise loads through Glide. Only a tap on the row's pathImage
 * view reaches the ClickListener, along with that position and view. The constructor casts the
 * given list to ArrayList, so any other List type throws when the adapter is built.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Models.HowToWork;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class Rules_InviteAdapter extends RecyclerView.Adapter {

    public final ArrayList<HowToWork> items;
    public final ClickListener clickListener;
    public final Activity activity;

    public Rules_InviteAdapter(FragmentActivity activity, List items, ClickListener clickListener) {
        this.activity = activity;
        // The unchecked cast stores the caller's list itself, so it must be an ArrayList of
        // HowToWork.
        this.items = (ArrayList<HowToWork>) items;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_rule, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder ItemHolder = (ViewHolder) holder;

        // A null title or description leaves the text a recycled holder already shows, since
        // neither is cleared.
        if (items.get(position).getTitle() != null)
            ItemHolder.titleText.setText(items.get(position).getTitle());

        if (items.get(position).getDescription() != null)
            ItemHolder.descriptionText.setText(items.get(position).getDescription());

        // Position 0 shows "1", position 1 shows "2", and so on; the empty string turns the sum
        // into text.
        ItemHolder.numberText.setText(position + 1 +"");


        // A null or empty icon changes neither icon view, so the holder keeps its earlier icon
        // state.
        if (!Utils_Common.isStringNullOrEmpty(items.get(position).getIcon())) {
            if (items.get(position).getIcon().contains(".json")) {
                ItemHolder.iconImage.setVisibility(View.GONE);
                ItemHolder.animationView.setVisibility(View.VISIBLE);
                Utils_Common.setLottieAnimation(ItemHolder.animationView, items.get(position).getIcon());
                ItemHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                ItemHolder.iconImage.setVisibility(View.VISIBLE);
                ItemHolder.animationView.setVisibility(View.GONE);
                // Asks Glide for the image at the icon view's current width and height as read at
                // bind time.
                Glide.with(activity).load(items.get(position).getIcon()).override(ItemHolder.iconImage.getWidth(), ItemHolder.iconImage.getHeight())
                        .into(ItemHolder.iconImage);
            }
        }
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleText, descriptionText,numberText;

        public final ImageView iconImage;
        public final LottieAnimationView animationView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iconImage);
            numberText = itemView.findViewById(R.id.number);
            ImageView path = itemView.findViewById(R.id.pathImage);
            descriptionText = itemView.findViewById(R.id.detailsText);
            titleText = itemView.findViewById(R.id.titleText);
            animationView = itemView.findViewById(R.id.lottieIcon);
            // The listener is set only on the pathImage child, so taps elsewhere on the row are
            // not reported.
            path.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // Reports the layout position and the tapped pathImage view.
            clickListener.onItemClick(getLayoutPosition(), v);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }
}
