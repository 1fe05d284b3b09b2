// Stand-in for the Adjust attribution SDK's AdjustInstance (an ad/attribution service, AAR-only): no tracking here.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustInstance {
    /** The SDK's referrer/attribution pass on start: nothing to attribute without the service. */
    public static void c(Context context) {
    }
}
