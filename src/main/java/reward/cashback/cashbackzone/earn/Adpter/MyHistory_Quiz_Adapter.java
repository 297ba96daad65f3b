/*
 * Binds quiz history items into rows showing an optional image or Lottie icon, the question, the
 * quiz points and the user's chosen option. The chosen option is colored by whether it matches the
 * answer. Items whose isSattel value is "1" also show winning points, a formatted winning date and
 * the correct option; for other items a pending label shows and those fields are not updated.
 * Every fifth row also loads an AppLovin MAX native ad into the holder's container. The holder
 * keeps the loader and ad so the next bind on that holder can release them before anything else is
 * drawn. The ad unit id comes from home data parsed from shared preferences when the adapter is
 * built.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Models.MyHistory_Quiz_Item;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

public class MyHistory_Quiz_Adapter extends RecyclerView.Adapter {


    public final List<MyHistory_Quiz_Item> items;
    public final Context context;
    public final ModelResponse modelHomeData;

    public MyHistory_Quiz_Adapter(ArrayList items, FragmentActivity activity) {
        this.items = items;
        context = activity;

        RequestOptions requestOptions = new RequestOptions();

        requestOptions.transform(new CenterCrop(), new RoundedCorners(activity.getResources().getDimensionPixelSize(R.dimen.task_icon_corner)));

        // Parsed once per adapter from the "HomeData" preference string. If that string is null,
        // Gson returns null, so reading the ad id later throws inside the ad try block and the row
        // simply gets no ad.
        modelHomeData = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quiz_my_history, viewGroup, false);
        return new SavedHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SavedHolder savedHolder = (SavedHolder) holder;
        try {

            // The ad this holder showed, or still waits for, belongs to the row it showed before:
            // its loader and ad are released and the container emptied and hidden until this
            // row's own ad loads.
            if (savedHolder.nativeAdLoader != null) {
                // The loaded ad is destroyed through its loader before the loader itself is
                // destroyed.
                if (savedHolder.nativeAd != null) {
                    savedHolder.nativeAdLoader.destroy(savedHolder.nativeAd);
                }
                savedHolder.nativeAdLoader.destroy();
                savedHolder.nativeAdLoader = null;
                savedHolder.nativeAd = null;
            }
            savedHolder.adContainer.removeAllViews();
            savedHolder.adContainer.setVisibility(View.GONE);
            // Every fifth row also shows a native ad
            if ((position + 1) % 5 == 0 && Utils_Common.shouldShowAds()) {
                FrameLayout adContainer = savedHolder.adContainer;
                try {
                    final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(Utils_Common.getAdUnitId(modelHomeData.getLovinNativeID()), context);
                    // Stored before loading starts, so a rebind that comes before the ad arrives
                    // can still destroy this loader.
                    savedHolder.nativeAdLoader = nativeAdLoader;
                    nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                        @Override
                        public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                            savedHolder.nativeAd = ad;
                            // Add ad view to view.
                            adContainer.removeAllViews();
                            // The cast requires the container's parent to be a LinearLayout.
                            // Height is fixed to the native ad dimension and width fills the
                            // parent.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
                            params.height = context.getResources().getDimensionPixelSize(R.dimen.native_ad_height);
                            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            adContainer.setLayoutParams(params);

                            // Applies the same padding on all four sides, truncated from the float
                            // dimension to whole pixels.
                            adContainer.setPadding((int) context.getResources().getDimension(R.dimen.native_ad_padding),
                                    (int) context.getResources().getDimension(R.dimen.native_ad_padding),
                                    (int) context.getResources().getDimension(R.dimen.native_ad_padding),
                                    (int) context.getResources().getDimension(R.dimen.native_ad_padding));
                            adContainer.addView(nativeAdView);
                            adContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                            // On failure the container stays hidden. The loader remains stored in
                            // the holder and is released at the next bind.
                            adContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onNativeAdClicked(final MaxAd ad) {
                            // Optional click callback
                        }
                    });

                    // Loading starts only after the listener is attached, so the loaded and failed
                    // callbacks reach it.
                    nativeAdLoader.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A null or empty image hides the whole image area. Otherwise, any ".json" in the
            // string picks Lottie, so "q.json" plays an animation while "q.png" loads through
            // Glide.
            if (Utils_Common.isStringNullOrEmpty(items.get(position).getImage())) {
                savedHolder.imageLayout.setVisibility(View.GONE);
            } else {
                savedHolder.imageLayout.setVisibility(View.VISIBLE);

                if (items.get(position).getImage().contains(".json")) {
                    savedHolder.imageView.setVisibility(View.GONE);
                    savedHolder.animationView.setVisibility(View.VISIBLE);

                    Utils_Common.setLottieAnimation(savedHolder.animationView, items.get(position).getImage());
                    // Makes the animation loop without end.
                    savedHolder.animationView.setRepeatCount(LottieDrawable.INFINITE);

                } else {
                    savedHolder.animationView.setVisibility(View.GONE);
                    savedHolder.imageView.setVisibility(View.VISIBLE);
                    Glide.with(context).load(items.get(position).getImage()).into(savedHolder.imageView);
                }
            }

            savedHolder.questionText.setText(items.get(position).getQuestion());

            // A null isSattel value throws here, and the catch below skips the rest of the
            // binding. Any value other than "1" shows the pending label.
            if (items.get(position).getIsSattel().equals("1")) {
                savedHolder.pendingLabel.setVisibility(View.GONE);
            } else {
                savedHolder.pendingLabel.setVisibility(View.VISIBLE);
            }

            // Result and win layouts follow the opposite rule from the pending label: visible only
            // for "1".
            savedHolder.resultLayout.setVisibility(items.get(position).getIsSattel().equals("1") ? View.VISIBLE : View.GONE);
            savedHolder.winLayout.setVisibility(items.get(position).getIsSattel().equals("1") ? View.VISIBLE : View.GONE);

            savedHolder.quizPointsText.setText(items.get(position).getQuizPoints());

            // With no user answer, the text becomes "-" and its color is left as the holder last
            // had it. Otherwise: no correct answer gives the pending color, equal strings give the
            // right color, and anything else gives the wrong color. This comparison is
            // case-sensitive, while the option lookup below ignores case.
            if (!Utils_Common.isStringNullOrEmpty(items.get(position).getUserAnswer())) {
                if (Utils_Common.isStringNullOrEmpty(items.get(position).getAnswer())) {
                    savedHolder.answerText.setTextColor(context.getColor(R.color.answer_pending));
                } else if (items.get(position).getAnswer().equals(items.get(position).getUserAnswer())) {
                    savedHolder.answerText.setTextColor(context.getColor(R.color.answer_right));
                } else {
                    savedHolder.answerText.setTextColor(context.getColor(R.color.answer_wrong));
                }

                // Maps the chosen letter A to D, in either case, to that option's text; any other
                // value shows "-".
                if (items.get(position).getUserAnswer().equalsIgnoreCase("A")) {
                    savedHolder.answerText.setText(items.get(position).getOptionA());
                } else if (items.get(position).getUserAnswer().equalsIgnoreCase("B")) {
                    savedHolder.answerText.setText(items.get(position).getOptionB());
                } else if (items.get(position).getUserAnswer().equalsIgnoreCase("C")) {
                    savedHolder.answerText.setText(items.get(position).getOptionC());
                } else if (items.get(position).getUserAnswer().equalsIgnoreCase("D")) {
                    savedHolder.answerText.setText(items.get(position).getOptionD());
                } else {
                    savedHolder.answerText.setText("-");
                }
            } else {
                savedHolder.answerText.setText("-");
            }

            // Unsettled items stop here, so the winning points, date and correct answer views keep
            // whatever an earlier bind wrote into them.
            if (!items.get(position).getIsSattel().equals("1")) {
                return;
            }

            savedHolder.pointsText.setText(items.get(position).getPoints());
            savedHolder.winningDateText.setText(Utils_Common.formatDate(items.get(position).getWiningDate()));

            // Uses the same letter-to-option mapping for the correct answer, showing "-" when it
            // is empty or not A to D.
            if (!Utils_Common.isStringNullOrEmpty(items.get(position).getAnswer())) {
                if (items.get(position).getAnswer().equalsIgnoreCase("A")) {
                    savedHolder.correctAnswerText.setText(items.get(position).getOptionA());
                } else if (items.get(position).getAnswer().equalsIgnoreCase("B")) {
                    savedHolder.correctAnswerText.setText(items.get(position).getOptionB());
                } else if (items.get(position).getAnswer().equalsIgnoreCase("C")) {
                    savedHolder.correctAnswerText.setText(items.get(position).getOptionC());
                } else if (items.get(position).getAnswer().equalsIgnoreCase("D")) {
                    savedHolder.correctAnswerText.setText(items.get(position).getOptionD());
                } else {
                    savedHolder.correctAnswerText.setText("-");
                }
            } else {
                savedHolder.correctAnswerText.setText("-");
            }

        } catch (Exception e) {
            // Any failure during binding is only printed, leaving the row partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public class SavedHolder extends RecyclerView.ViewHolder {

        public final TextView answerText, pointsText, correctAnswerText, pendingLabel, quizPointsText, winningDateText, questionText;
        public final RelativeLayout resultLayout, imageLayout;
        public final LinearLayout winLayout;
        public final FrameLayout adContainer;
        // The ad loader this holder started last and the ad it loaded, released at the next bind.
        public MaxNativeAdLoader nativeAdLoader;
        public MaxAd nativeAd;

        public final ImageView imageView;
        public final LottieAnimationView animationView;

        public SavedHolder(View view) {
            super(view);

            answerText = view.findViewById(R.id.answerText);
            winLayout = view.findViewById(R.id.winLayout);
            adContainer = view.findViewById(R.id.adContainer);
            winningDateText = view.findViewById(R.id.winningDateText);
            questionText = view.findViewById(R.id.questionText);
            // pointsText holds the view with id winPointsText, while quizPointsText holds the view
            // with id pointsText.
            pointsText = view.findViewById(R.id.winPointsText);
            quizPointsText = view.findViewById(R.id.pointsText);
            correctAnswerText = view.findViewById(R.id.correctAnswerText);
            pendingLabel = view.findViewById(R.id.pending);
            resultLayout = view.findViewById(R.id.pointsLayout);
            animationView = view.findViewById(R.id.animationView);
            imageView = view.findViewById(R.id.imageView);
            imageLayout = view.findViewById(R.id.imageLayout);

        }
    }
}
