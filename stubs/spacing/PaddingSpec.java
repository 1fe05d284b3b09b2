// Stand-in for Compose foundation's fixed PaddingValues under the name spacing.PaddingSpec (AAR-only): start, top, end,
// bottom in dp, read as a j0.q1_2.
package spacing;

public class PaddingSpec implements j0.q1_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float a(Object layoutDirection) {
        return start;
    }

    @Override
    public float b() {
        return top;
    }

    @Override
    public float c(Object layoutDirection) {
        return end;
    }

    @Override
    public float d() {
        return bottom;
    }
}
