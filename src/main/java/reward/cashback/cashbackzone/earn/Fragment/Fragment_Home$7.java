/*
 * Animator listener that, while a Lottie animation plays, animates a label to a given text and
 * hides the animation view when it finishes.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

class Fragment_Home$7 extends AnimatorListenerAdapter {
    public final TextView textView;
    public final String text;
    public final LottieAnimationView animationView;

    // Hides the animation view once the animation has ended
    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.animationView.setVisibility(View.GONE);
    }

    /**
     * The two-argument start callback is where the label text is set; calling super first keeps
     * the default delegation to the one-argument start.
     */
    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        super.onAnimationStart(animator, isReverse);
        Utils_Common.setAnimatedText(textView, text);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);

    }

    /**
     * Fields are fixed at construction and read only by the callbacks.
     */
    public Fragment_Home$7(TextView textView, String text, LottieAnimationView animationView) {
        this.textView = textView;
        this.text = text;
        this.animationView = animationView;
    }
}
