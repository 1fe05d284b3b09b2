// Stand-in for Compose UI geometry's RoundRect (obfuscated name g2.d_2, AAR-only): a left, b top, c right, d bottom;
// e_3, f, g, h the top-left, top-right, bottom-right and bottom-left corner radii (two floats packed, x's bits high).
package g2;

public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e_3;
    public final long f;
    public final long g;
    public final long h;

    public d_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e_3 = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }
}
