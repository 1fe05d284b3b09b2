// Stand-in for Compose foundation's PaddingValues under the name app.foundation.PaddingSpec (AAR-only): start, top, end
// and bottom in dp.
package app.foundation;

public final class PaddingSpec implements j0.q1_2 {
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
