// Stand-in for the Flutter engine's JSON message codec: messages pass as objects, so the bytes are not made.
package channels;

import io.flutter.plugin.common.MessageCodec;
import java.nio.ByteBuffer;

public final class JsonMessageFormat implements MessageCodec<Object> {
    public static final JsonMessageFormat INSTANCE = new JsonMessageFormat();

    public ByteBuffer encodeMessage(Object message) {
        throw new UnsupportedOperationException("messages pass as objects in this stand-in");
    }

    public Object decodeMessage(ByteBuffer message) {
        throw new UnsupportedOperationException("messages pass as objects in this stand-in");
    }
}
