// Stand-in for Compose animation's colour converter functions (obfuscated name a0.c_2, AAR-only): i turns a colour into
// its four components (alpha, red, green, blue in 0 to 1).
package a0;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    public static final c_2 i = new c_2();

    @Override
    public Object invoke(Object color) {
        long argb = ((h2.v) color).a;
        return new float[] {((argb >>> 24) & 0xFF) / 255f, ((argb >>> 16) & 0xFF) / 255f, ((argb >>> 8) & 0xFF) / 255f,
                (argb & 0xFF) / 255f};
    }
}
