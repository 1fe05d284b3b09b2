// Stand-in for Compose foundation's fixed PaddingValues (obfuscated name j0.u1_2, AAR-only).
package j0;

/**
 * Negative paddings are accepted in this stub, unlike Compose, which rejects them.
 */
public final class u1_2 implements q1_2 {
    public final float e;
    public final float f;
    public final float g;
    public final float h;

    public u1_2(float start, float top, float end, float bottom) {
        this.e = start;
        this.f = top;
        this.g = end;
        this.h = bottom;
    }

    @Override
    public float a(Object layoutDirection) {
        return e;
    }

    @Override
    public float b() {
        return f;
    }

    @Override
    public float c(Object layoutDirection) {
        return g;
    }

    @Override
    public float d() {
        return h;
    }
}
