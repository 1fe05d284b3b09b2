// Stand-in for the media library's metadata input buffer (obfuscated name v8.a_2, AAR-only): e holds the bytes to decode.
package v8;

import java.nio.ByteBuffer;

public class a_2 {
    public ByteBuffer e;

    public a_2(ByteBuffer data) {
        this.e = data;
    }
}
