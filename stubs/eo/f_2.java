// Stand-in for an encoders library's JSON value encoder context (obfuscated name eo.f_2): the output stream, the
// object and value encoders by class, and the fallback encoder.
package eo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class f_2 {
    public final ByteArrayOutputStream stream;
    public final HashMap<Object, Object> objectEncoders;
    public final HashMap<Object, Object> valueEncoders;
    public final ao.d_2 fallback;

    public f_2(ByteArrayOutputStream stream, HashMap<Object, Object> objectEncoders, HashMap<Object, Object> valueEncoders, ao.d_2 fallback) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
