// Stand-in for the Flutter engine's MethodChannel made with a codec and task queue (setHandler = set the call handler).
package gw;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public final class CallChannel extends MethodChannel {
    public final JsonCodec codec;

    public CallChannel(BinaryMessenger messenger, String name, JsonCodec codec, Object taskQueue) {
        super(messenger, name);
        this.codec = codec;
    }

    public void setHandler(MethodChannel.MethodCallHandler handler) {
        setMethodCallHandler(handler);
    }
}
