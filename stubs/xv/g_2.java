// Stand-in for the Flutter engine's BinaryMessenger.BinaryReply (obfuscated name xv.g_2): a sends the encoded reply.
package xv;

import java.nio.ByteBuffer;

public interface g_2 {
    void a(ByteBuffer reply);
}
