// Stand-in for the Amazon Appstore SDK's PurchasingService (AAR-only): keeps the listener an app registers. No app
// store is reached on this host, so the listener is never told of a purchase.
package com.amazon.device.iap;

import android.content.Context;

public final class PurchasingService {
    private static volatile Object listener;

    private PurchasingService() {
    }

    public static void registerListener(Context context, Object purchasingListener) {
        listener = purchasingListener;
    }
}
