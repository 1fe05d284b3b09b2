// Stand-in for the Flutter engine's BinaryMessenger.BinaryMessageHandler (obfuscated name gw.e_2): k handles an
// encoded message and answers through the reply.
package gw;

import java.nio.ByteBuffer;

public interface e_2 {
    void k(ByteBuffer message, xv.g_2 reply);
}
