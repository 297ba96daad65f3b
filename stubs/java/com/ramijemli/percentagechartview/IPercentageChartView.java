// Stand-in for the PercentageChartView library (not served by any registry here): only the members this app calls.
package com.ramijemli.percentagechartview;

/**
 * What the renderer needs from its chart view.
 */
public interface IPercentageChartView {
    /**
     * The renderer's progress (0 to 100) has changed.
     */
    void onProgressUpdated(float progress);

    void postInvalidateOnAnimation();
}
