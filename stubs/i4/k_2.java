// Stand-in for ConstraintLayout Compose's widget frame (obfuscated name i4.k_2, AAR-only): the layer values of a
// placed widget, NaN when unset: d/e pivot x/y, f alpha, g/h translation x/y, i/j rotation x/y, k rotation z, l/m scale
// x/y, n camera distance. a the widget it frames, b and c its left and top; a(frame) takes another frame's values; a copy
// keeps all of them.
package i4;

public class k_2 {
    public l4.d_2 a;
    public int b;
    public int c;

    public k_2() {
    }

    public k_2(k_2 other) {
        this.a = other.a;
        this.b = other.b;
        this.c = other.c;
        a(other);
    }

    public void a(Object frame) {
        if (!(frame instanceof k_2)) {
            return;
        }
        k_2 o = (k_2) frame;
        d = o.d; e = o.e; f = o.f; g = o.g; h = o.h; i = o.i; j = o.j; k = o.k; l = o.l; m = o.m; n = o.n;
    }
    public float d = Float.NaN;
    public float e = Float.NaN;
    public float f = Float.NaN;
    public float g = Float.NaN;
    public float h = Float.NaN;
    public float i = Float.NaN;
    public float j = Float.NaN;
    public float k = Float.NaN;
    public float l = Float.NaN;
    public float m = Float.NaN;
    public float n = Float.NaN;
}
