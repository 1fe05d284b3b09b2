package app.dispatch6;

import io.flutter.plugin.common.EventChannel.EventSink;

/** The listener a stream source holds while Dart listens: hands each value to the event sink. */
public final class ListenerSlot {
    public final EventSink sink;

    public ListenerSlot(EventSink sink) {
        this.sink = sink;
    }
}
