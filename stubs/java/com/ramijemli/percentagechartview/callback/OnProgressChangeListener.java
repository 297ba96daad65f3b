// Stand-in for the PercentageChartView library (not served by any registry here): only the members this app calls.
package com.ramijemli.percentagechartview.callback;

public interface OnProgressChangeListener {
    void onProgressChanged(float progress);
}
