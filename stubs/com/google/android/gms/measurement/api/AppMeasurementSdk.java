// Stand-in for Google Analytics' measurement SDK (AAR-only): no analytics back end; it keeps the registered event listeners.
package com.google.android.gms.measurement.api;

import java.util.ArrayList;
import java.util.List;

public class AppMeasurementSdk {
    public interface OnEventListener {
        void onEvent(String origin, String name, android.os.Bundle params, long timestampInMillis);
    }

    public final List<OnEventListener> listeners = new ArrayList<>();

    /** Registers an event listener. */
    public void a(OnEventListener listener) {
        listeners.add(listener);
    }
}
