// Stand-in for the Flutter engine's MethodChannel under the name the code calls: (messenger, name, codec, task queue).
package channels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class PlatformChannel extends MethodChannel {
    public final CallCodec codec;

    /** taskQueue is not used: handlers run on the caller's thread. */
    public PlatformChannel(BinaryMessenger messenger, String name, CallCodec codec, Object taskQueue) {
        super(messenger, name);
        this.codec = codec;
    }

    public void setCallHandler(MethodChannel.MethodCallHandler handler) {
        setMethodCallHandler(handler);
    }
}
