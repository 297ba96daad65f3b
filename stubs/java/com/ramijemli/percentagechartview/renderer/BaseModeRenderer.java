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
 * which writes the fields below.
 */
public class BaseModeRenderer {
    // PercentageAnimatorListener variants 0 to 2 animate colours; any other one animates progress.
    private static final int PROGRESS_VARIANT = 3;
    private static final long ANIMATION_DURATION = 400;

    public final IPercentageChartView mView;
    /** Progress, 0 to 100. */
    public float mProgress;
    /** Progress as a whole percentage, shown as the label. */
    public int mTextProgress;
    /** Colour of the progress arc, drawn with mProgressPaint. */
    public int mProgressColor = 0xFF4CAF50;
    public final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Colour of the track ring, drawn with mBackgroundPaint. */
    public int mBackgroundColor = 0xFFE0E0E0;
    public final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Colour of the label, drawn with mTextPaint. */
    public int mTextColor = 0xFF212121;
    public final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF oval = new RectF();
    private float sweepAngle;
    private String label = "0%";
    private ValueAnimator animator;

    public BaseModeRenderer(IPercentageChartView view) {
        mView = view;
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(mProgressColor);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setColor(mBackgroundColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(mTextColor);
    }

    public void setProgress(float progress, boolean animate) {
        float target = Math.max(0f, Math.min(100f, progress));
        // A listener that hands the shown value straight back asks for no change, so the running
        // animation goes on.
        if (target == mProgress) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(mProgress, target);
            animator.setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(new PercentageAnimatorListener(this, PROGRESS_VARIANT));
            animator.start();
        } else {
            mProgress = target;
            mTextProgress = (int) target;
            updateDrawingAngles();
            updateText();
            mView.onProgressUpdated(mProgress);
            mView.postInvalidateOnAnimation();
        }
    }

    /**
     * Updates the arc from mProgress.
     */
    public void updateDrawingAngles() {
        sweepAngle = 360f * mProgress / 100f;
    }

    /**
     * Updates the label from mTextProgress.
     */
    public void updateText() {
        label = mTextProgress + "%";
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
        mProgressPaint.setStrokeWidth(stroke);
        mBackgroundPaint.setStrokeWidth(stroke);
        canvas.drawArc(oval, 0f, 360f, false, mBackgroundPaint);
        canvas.drawArc(oval, -90f, sweepAngle, false, mProgressPaint);
        mTextPaint.setTextSize(size / 4f);
        float baseline = height / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(label, width / 2f, baseline, mTextPaint);
    }
}
