package app.messaging;

/** The realtime event sent when the realtime client has connected. */
public final class DeltaCallback extends RealtimeEvent {
    public static final DeltaCallback INSTANCE = new DeltaCallback();

    private DeltaCallback() {
    }
}
