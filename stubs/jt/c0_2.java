// Stand-in for Compose foundation's border stroke under its short name (jt.c0_2, AAR-only): a width in dp and a colour.
// Read as the paywall UI library's shadow style: a its fill (a jt.m_2), b its blur radius, c and d its x and y offsets.
package jt;

public final class c0_2 {
    public final float width;
    public final long color;
    public final m_2 a;
    public final float b;
    public final float c;
    public final float d;

    public c0_2(float width, long color) {
        this.width = width;
        this.color = color;
        this.a = null;
        this.b = 0f;
        this.c = 0f;
        this.d = 0f;
    }

    public c0_2(m_2 fill, float blurRadius, float x, float y) {
        this.width = 0f;
        this.color = 0L;
        this.a = fill;
        this.b = blurRadius;
        this.c = x;
        this.d = y;
    }
}
