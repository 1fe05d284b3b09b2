// Stand-in for Compose foundation's PaddingValues under the name the code calls: padding at start, top, end and bottom, in dp.
package j0;

public final class u1_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public u1_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
