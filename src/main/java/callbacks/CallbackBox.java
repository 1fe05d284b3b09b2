package callbacks;

import io.flutter.plugin.common.EventChannel.EventSink;

/** Holds the event sink of a stream while Dart listens; null otherwise. */
public final class CallbackBox {
    public volatile EventSink sink;

    public CallbackBox() {
    }
}
