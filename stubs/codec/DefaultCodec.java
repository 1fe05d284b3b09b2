// Stand-in for the Flutter engine's StandardMessageCodec under the name codec.DefaultCodec: no Dart runs, so messages
// stay Java objects; bytes decode to themselves.
package codec;

import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;

public final class DefaultCodec implements MessageCodec<Object> {
    public static final DefaultCodec INSTANCE = new DefaultCodec();

    public ByteBuffer encodeMessage(Object message) {
        return message instanceof ByteBuffer ? (ByteBuffer) message : null;
    }

    public Object decodeMessage(ByteBuffer message) {
        return message;
    }
}
