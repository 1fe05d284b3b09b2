// Stand-in for an encoders library's JSON data encoder (obfuscated name rk.i_2): b its encoder settings (co.d_2).
package rk;

public class i_2 {
    public final Object b;

    public i_2(Object b) {
        this.b = b;
    }
}
