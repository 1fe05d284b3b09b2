// Stand-in for the Flutter engine's BinaryMessenger: no Dart runs, so messages pass as objects, not bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Takes one incoming message for a channel; the reply is null when nothing handles it. */
    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }

    /** Sends a message from the app towards Dart on a named channel. */
    void send(String channel, Object message, BinaryReply callback);

    /** A null handler removes the channel's handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
