/*
 * Returns 5 scaled by screen density over 160 dpi, with float division. For example, 480 dpi gives
 * 5 * 3.0 = 15.
 */
package reward.cashback.cashbackzone.earn.Other.Customviews.recyclerview_pager;

import android.content.Context;

public class RecyclerConst {
    public static float getDensityFactor(final Context context) {
        final int staticMeasurement = 5;
        final int screenDensity = context.getResources().getDisplayMetrics().densityDpi;
        final float baseDensity = 160.0f;
        final float factor = screenDensity / baseDensity;
        return staticMeasurement * factor;
    }
}
