// Stand-in for the Flutter engine's BasicMessageChannel under the name the code calls: (messenger, name, codec, task queue).
package support;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public final class MessageChannelHandle {
    public final BasicMessageChannel<Object> channel;

    /** taskQueue is not used: handlers run on the caller's thread. */
    public MessageChannelHandle(BinaryMessenger messenger, String name, MessageCodec<Object> codec, Object taskQueue) {
        this.channel = new BasicMessageChannel<>(messenger, name, codec);
    }
}
