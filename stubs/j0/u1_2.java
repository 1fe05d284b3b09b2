// Stand-in for Compose foundation's PaddingValues implementation (obfuscated name j0.u1_2, AAR-only): start, top, end
// and bottom padding in dp.
package j0;

public final class u1_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public u1_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
