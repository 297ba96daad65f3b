package chart;

import android.animation.ValueAnimator;

import com.ramijemli.percentagechartview.IPercentageChartView;
import com.ramijemli.percentagechartview.renderer.BaseModeRenderer;

public final class PercentageAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final BaseModeRenderer renderer;

    public PercentageAnimatorListener(BaseModeRenderer baseModeRenderer, int i) {
        this.variant = i;
        this.renderer = baseModeRenderer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Variants 0 to 2 copy an animated Integer color into a renderer field and its paint; any
        // other variant drives progress from a Float.
        switch (this.variant) {
            case 0:
                BaseModeRenderer baseModeRenderer = this.renderer;
                Object animatedValue = it.getAnimatedValue();
                // This cast fails unless the animator produces Integer values, as ofArgb or ofInt
                // animators do.
                baseModeRenderer.L = ((Integer) animatedValue).intValue();
                baseModeRenderer.f.setColor(((Integer) animatedValue).intValue());
                return;
            case 1:
                BaseModeRenderer baseModeRenderer2 = this.renderer;
                Object animatedValue2 = it.getAnimatedValue();
                baseModeRenderer2.e = ((Integer) animatedValue2).intValue();
                baseModeRenderer2.b.setColor(((Integer) animatedValue2).intValue());
                return;
            case 2:
                BaseModeRenderer baseModeRenderer3 = this.renderer;
                Object animatedValue3 = it.getAnimatedValue();
                baseModeRenderer3.o = ((Integer) animatedValue3).intValue();
                baseModeRenderer3.m.setColor(((Integer) animatedValue3).intValue());
                return;
            default:
                BaseModeRenderer baseModeRenderer4 = this.renderer;
                Object animatedValue4 = it.getAnimatedValue();
                baseModeRenderer4.I = ((Float) animatedValue4).floatValue();
                if (baseModeRenderer4.I <= 0.0f || baseModeRenderer4.I > 100.0f) {
                    if (baseModeRenderer4.I > 100.0f) {
                        baseModeRenderer4.p = 100;
                        baseModeRenderer4.I = 100.0f;
                    } else {
                        baseModeRenderer4.p = 0;
                        baseModeRenderer4.I = 0.0f;
                    }
                } else {
                    baseModeRenderer4.p = (int) baseModeRenderer4.I;
                }
                baseModeRenderer4.r();
                baseModeRenderer4.t();
                // Reports the clamped value to the view and schedules a redraw on the next
                // animation frame.
                IPercentageChartView iPercentageChartView = baseModeRenderer4.Q;
                iPercentageChartView.a(baseModeRenderer4.I);
                iPercentageChartView.postInvalidateOnAnimation();
                return;
        }
    }
}
