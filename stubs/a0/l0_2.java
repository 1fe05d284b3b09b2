// Stand-in for Compose animation's colour-from-vector function (obfuscated name a0.l0_2, AAR-only): four components
// (alpha, red, green, blue in 0 to 1) back into a colour; the colour space is kept, conversions are plain sRGB here.
package a0;

import kotlin.jvm.functions.Function1;

public final class l0_2 implements Function1<Object, Object> {
    public final Object colorSpace;
    public final int kind;

    public l0_2(Object colorSpace, int kind) {
        this.colorSpace = colorSpace;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object vector) {
        float[] v = (float[]) vector;
        long argb = ((long) Math.round(v[0] * 255) << 24) | ((long) Math.round(v[1] * 255) << 16)
                | ((long) Math.round(v[2] * 255) << 8) | Math.round(v[3] * 255);
        return new h2.v(argb);
    }
}
