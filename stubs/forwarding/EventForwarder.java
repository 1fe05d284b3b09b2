// Stand-in for the measurement SDK's listener that passes events on to the registering bridge (AAR-only).
package forwarding;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {
    public final Object owner;
    public final int kind;

    public EventForwarder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** No analytics back end runs here, so events end at this listener. */
    public void onEvent(String origin, String name, android.os.Bundle params, long timestampInMillis) {
    }
}
