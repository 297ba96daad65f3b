// Stand-in for the PercentageChartView library (not served by any registry here): only the members this app calls.
package com.ramijemli.percentagechartview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.ramijemli.percentagechartview.callback.OnProgressChangeListener;
import com.ramijemli.percentagechartview.renderer.BaseModeRenderer;

/**
 * A ring chart showing a percentage (0 to 100). Inflated from layouts.
 */
public class PercentageChartView extends View implements IPercentageChartView {
    private final BaseModeRenderer renderer;
    private OnProgressChangeListener onProgressChangeListener;

    public PercentageChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new BaseModeRenderer(this);
    }

    /**
     * Sets the progress, clamped to 0..100; with animate it runs from the shown value to the new
     * one.
     */
    public void setProgress(float progress, boolean animate) {
        renderer.setProgress(progress, animate);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        onProgressChangeListener = listener;
    }

    @Override
    public void onProgressUpdated(float progress) {
        if (onProgressChangeListener != null) {
            onProgressChangeListener.onProgressChanged(progress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        renderer.draw(canvas, getWidth(), getHeight());
    }
}
