// Stand-in for the PercentageChartView library (not served by any registry here): only the members this app calls.
package com.ramijemli.percentagechartview.renderer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ramijemli.percentagechartview.IPercentageChartView;

import chart.PercentageAnimatorListener;

/**
 * Draws the chart: a track ring, the progress arc over it from twelve o'clock, and the percentage
 * in the middle. Progress animations are driven by the app's chart.PercentageAnimatorListener,
 * which writes the single-letter fields below.
 */
public class BaseModeRenderer {
    // PercentageAnimatorListener variants 0 to 2 animate colours; any other one animates progress.
    private static final int PROGRESS_VARIANT = 3;
    private static final long ANIMATION_DURATION = 400;

    public final IPercentageChartView Q;
    /** Progress, 0 to 100. */
    public float I;
    /** Progress as a whole percentage, shown as the label. */
    public int p;
    /** Colour of the progress arc, drawn with f. */
    public int L = 0xFF4CAF50;
    public final Paint f = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Colour of the track ring, drawn with b. */
    public int e = 0xFFE0E0E0;
    public final Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Colour of the label, drawn with m. */
    public int o = 0xFF212121;
    public final Paint m = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF oval = new RectF();
    private float sweepAngle;
    private String label = "0%";
    private ValueAnimator animator;

    public BaseModeRenderer(IPercentageChartView view) {
        Q = view;
        f.setStyle(Paint.Style.STROKE);
        f.setStrokeCap(Paint.Cap.ROUND);
        f.setColor(L);
        b.setStyle(Paint.Style.STROKE);
        b.setColor(e);
        m.setTextAlign(Paint.Align.CENTER);
        m.setColor(o);
    }

    public void setProgress(float progress, boolean animate) {
        float target = Math.max(0f, Math.min(100f, progress));
        // A listener that hands the shown value straight back asks for no change, so the running
        // animation goes on.
        if (target == I) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(I, target);
            animator.setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(new PercentageAnimatorListener(this, PROGRESS_VARIANT));
            animator.start();
        } else {
            I = target;
            p = (int) target;
            r();
            t();
            Q.a(I);
            Q.postInvalidateOnAnimation();
        }
    }

    /**
     * Updates the arc from I.
     */
    public void r() {
        sweepAngle = 360f * I / 100f;
    }

    /**
     * Updates the label from p.
     */
    public void t() {
        label = p + "%";
    }

    public void draw(Canvas canvas, int width, int height) {
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        float stroke = size / 10f;
        float left = (width - size + stroke) / 2f;
        float top = (height - size + stroke) / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        f.setStrokeWidth(stroke);
        b.setStrokeWidth(stroke);
        canvas.drawArc(oval, 0f, 360f, false, b);
        canvas.drawArc(oval, -90f, sweepAngle, false, f);
        m.setTextSize(size / 4f);
        float baseline = height / 2f - (m.descent() + m.ascent()) / 2f;
        canvas.drawText(label, width / 2f, baseline, m);
    }
}
