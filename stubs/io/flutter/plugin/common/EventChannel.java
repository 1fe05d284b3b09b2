// Stand-in for the Flutter engine's EventChannel: a stream of events from the app to the (absent) Dart side.
package io.flutter.plugin.common;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import q7.w_2;

public class EventChannel {

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** With a codec of its own (a generated plug-in codec): the messages keep the stand-in's one form here. */
    public EventChannel(BinaryMessenger messenger, String name, Object codec) {
        this(messenger, name);
    }

    /** Dart's "listen" and "cancel" calls arrive as method calls on the channel's name. */
    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        AtomicReference<EventSink> active = new AtomicReference<>();
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            if ("listen".equals(call.method)) {
                EventSink sink = new EventSink() {
                    public void success(Object event) {
                        if (active.get() == this) messenger.send(name, w_2.Answer.success(event), null);
                    }

                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        if (active.get() == this) messenger.send(name, w_2.Answer.error(errorCode, errorMessage, errorDetails), null);
                    }

                    // Unlike Flutter's sink, which marks itself ended and drops later events, this
                    // stub's sink stays active after endOfStream, so later success or error calls
                    // still send.
                    public void endOfStream() {
                        if (active.get() == this) messenger.send(name, w_2.Answer.end(), null);
                    }
                };
                if (active.getAndSet(sink) != null) {
                    try {
                        handler.onCancel(null);
                    } catch (RuntimeException e) {
                        Log.e("EventChannel#" + name, "Failed to close existing event stream", e);
                    }
                }
                try {
                    handler.onListen(call.arguments, sink);
                    reply.reply(w_2.Answer.success(null));
                } catch (RuntimeException e) {
                    // Flutter's channel also logs a failed listen, and a failed cancel below; this
                    // stub only replies with the error.
                    active.set(null);
                    reply.reply(w_2.Answer.error("error", e.getMessage(), null));
                }
            } else if ("cancel".equals(call.method)) {
                if (active.getAndSet(null) != null) {
                    try {
                        handler.onCancel(call.arguments);
                        reply.reply(w_2.Answer.success(null));
                    } catch (RuntimeException e) {
                        reply.reply(w_2.Answer.error("error", e.getMessage(), null));
                    }
                } else {
                    reply.reply(w_2.Answer.error("error", "No active stream to cancel", null));
                }
            } else {
                reply.reply(null);
            }
        });
    }
}
