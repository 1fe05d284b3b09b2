// Stand-in for an encoders library's JSON encoder settings (obfuscated name co.d_2): a object encoders, b value
// encoders, c the fallback encoder, d whether null values are left out.
package co;

import java.util.Map;

public class d_2 {
    public final Map a;
    public final Map b;
    public final Object c;
    public final boolean d;

    public d_2(Map a, Map b, Object c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
