// Stand-in for the Datadog RUM SDK's monitor (an analytics back end, AAR-only): the root scope it reads the active view from.
package com.datadog.android.rum.internal.monitor;

import com.datadog.android.rum.internal.domain.scope.d_2;

public class DatadogRumMonitor {
    /** The scope tree's root; e() gives the active view's scope, null when none is shown. */
    public interface RootScope {
        d_2 e();
    }

    public final RootScope g;

    public DatadogRumMonitor(RootScope g) {
        this.g = g;
    }
}
