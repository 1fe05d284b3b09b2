// Stand-in for the Datadog RUM SDK's monitor (an analytics back end, AAR-only): the root scope it reads the active view from.
package com.datadog.android.rum.internal.monitor;

import com.datadog.android.rum.internal.domain.scope.d_2;

public class DatadogRumMonitor {
    /** The scope tree's root; e() gives the active view's scope, null when none is shown. */
    public interface RootScope {
        d_2 e();
    }

    public final RootScope g;

    /** The monitor's pending-event counters (c: by view id); app.lambdas.DispatchingFunction kind 7 counts into them. */
    public final Counters d = new Counters();

    public static final class Counters {
        public final java.util.Map<String, Object> c = new java.util.concurrent.ConcurrentHashMap<>();
    }

    public DatadogRumMonitor(RootScope g) {
        this.g = g;
    }
}
