package tracking;

import android.app.Activity;
import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

import metrics.MetricLevel;

/** Times at which activities were recorded, by activity class name; NONE records nothing. */
public final class ActivityMetrics {
    public static final Map<String, Long> recorded = new LinkedHashMap<>();

    public static synchronized void record(Activity activity, MetricLevel level) {
        if (level == MetricLevel.NONE) {
            return;
        }
        recorded.put(activity.getClass().getName(), SystemClock.elapsedRealtime());
    }
}
