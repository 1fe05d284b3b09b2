package app.avatar2;

import io.flutter.plugin.common.EventChannel.EventSink;

/**
 * Keeps the avatar's latest state and sends it to Dart while a listener is attached; a new
 * listener first gets the state as it stands.
 */
public final class AvatarStateManager {
    public volatile EventSink eventSink;
    private Object current;

    /** Stores the state and sends it to the listener, if any; null clears it and sends nothing. */
    public synchronized void publish(Object state) {
        this.current = state;
        EventSink sink = this.eventSink;
        if (sink != null && state != null) {
            sink.success(state);
        }
    }

    public synchronized void publishCurrent() {
        publish(this.current);
    }
}
