/*
 * Two static wrappers for platform calls: one maps the baselineAligned attribute for a property
 * inspector, and one checks the usage-stats app op without throwing.
 */
package compat;

import android.app.AppOpsManager;
import android.view.inspector.PropertyMapper;

public abstract class CompatUtils {
    public static int mapBaselineAligned(PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }
    public static int checkGetUsageStatsOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }
}
