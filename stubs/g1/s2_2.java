// Stand-in for Material 3's date picker callbacks (obfuscated name g1.s2_2, AAR-only), picked by kind: 1 selects the
// date it is given (UTC millis, null clears), 2 shows the month it is given (an i1.a0_2).
package g1;

import kotlin.jvm.functions.Function1;

public final class s2_2 implements Function1<Object, Object> {
    public final m3_2 a;
    public final int b;

    public s2_2(m3_2 state, int kind) {
        this.a = state;
        this.b = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (b == 1) {
            a.c((Long) value);
        } else {
            a.f((i1.a0_2) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
