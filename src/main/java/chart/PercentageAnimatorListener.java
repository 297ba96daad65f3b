/*
 * Routes each animator frame to a renderer, with `variant` choosing what to animate: 0 is the
 * progress colour, 1 the background colour, 2 the text colour, and any other value the progress
 * itself. A colour case stores the value in the renderer's field and its paint. The progress case
 * clamps the value to 0–100, sets the whole-number text value, rebuilds angles and text, notifies
 * the view and asks for a redraw. The animator must produce an Integer for variants 0–2 and a
 * Float otherwise, or the cast throws ClassCastException.
 */
package chart;

import android.animation.ValueAnimator;

import com.ramijemli.percentagechartview.renderer.BaseModeRenderer;

public final class PercentageAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final BaseModeRenderer renderer;

    public PercentageAnimatorListener(BaseModeRenderer renderer, int variant) {
        this.variant = variant;
        this.renderer = renderer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();
        switch (this.variant) {
            case 0:
                // The field and the paint are both set, so later code that reads either one sees
                // the same colour.
                this.renderer.mProgressColor = (Integer) animatedValue;
                this.renderer.mProgressPaint.setColor((Integer) animatedValue);
                return;
            case 1:
                this.renderer.mBackgroundColor = (Integer) animatedValue;
                this.renderer.mBackgroundPaint.setColor((Integer) animatedValue);
                return;
            case 2:
                this.renderer.mTextColor = (Integer) animatedValue;
                this.renderer.mTextPaint.setColor((Integer) animatedValue);
                return;
            default:
                this.renderer.mProgress = (Float) animatedValue;
                // Values outside (0, 100] are clamped: 150.0 becomes 100 and -5.0 becomes 0.
                // Exactly 0.0 also takes this branch and stays 0.
                if (this.renderer.mProgress <= 0.0f || this.renderer.mProgress > 100.0f) {
                    if (this.renderer.mProgress > 100.0f) {
                        this.renderer.mTextProgress = 100;
                        this.renderer.mProgress = 100.0f;
                    } else {
                        this.renderer.mTextProgress = 0;
                        this.renderer.mProgress = 0.0f;
                    }
                } else {
                    // The cast drops the fraction, so 42.7 shows as 42 while mProgress keeps 42.7.
                    this.renderer.mTextProgress = (int) this.renderer.mProgress;
                }
                // These run after clamping, so the angles, the text and the view's callback all
                // get the clamped value.
                this.renderer.updateDrawingAngles();
                this.renderer.updateText();
                this.renderer.mView.onProgressUpdated(this.renderer.mProgress);
                // Only this branch asks for a redraw, on the next frame; the colour branches do
                // not invalidate here.
                this.renderer.mView.postInvalidateOnAnimation();
                return;
        }
    }
}
