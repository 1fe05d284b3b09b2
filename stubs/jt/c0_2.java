// Stand-in for Compose foundation's border stroke under its short name (jt.c0_2, AAR-only): a width in dp and a colour.
package jt;

public final class c0_2 {
    public final float width;
    public final long color;

    public c0_2(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
