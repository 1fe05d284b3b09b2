// Stand-in for the Flutter engine's EventChannel (obfuscated name gw.k_2): b its name, c its method codec (a decodes a
// call, b encodes a success, d an error).
package gw;

import java.nio.ByteBuffer;

public class k_2 {
    public final String b;
    public final Codec c;

    public k_2(String b, Codec c) {
        this.b = b;
        this.c = c;
    }

    public interface Codec {
        o_2 a(ByteBuffer message);

        ByteBuffer b(Object result);

        ByteBuffer d(String errorCode, String errorMessage, Object errorDetails);
    }
}
