// Stand-in for the Flutter engine's Dart executor: holds the messenger (field e); no Dart code is run.
package xv;

import io.flutter.plugin.common.BinaryMessenger;

import q7.w_2;

public final class b_2 implements BinaryMessenger {
    public final w_2 e = new w_2();

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        e.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        e.setMessageHandler(channel, handler);
    }

    /** a: runs a Dart callback; no Dart code runs here. */
    public void a(Object callback) {
    }
}
