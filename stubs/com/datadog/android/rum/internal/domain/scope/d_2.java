// Stand-in for the Datadog RUM SDK's view scope (an analytics back end, AAR-only): gives its context.
package com.datadog.android.rum.internal.domain.scope;

import rum.RumContextInfo;

public class d_2 {
    public final RumContextInfo context;

    public d_2(RumContextInfo context) {
        this.context = context;
    }

    public RumContextInfo d() {
        return context;
    }
}
