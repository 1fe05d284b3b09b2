// Stand-in for a purchases SDK callback by kind (obfuscated name c.a_2, AAR-only): kind 8 hands the purchases to the use
// case (cs.m_2).
package c;

import kotlin.jvm.functions.Function1;

public class a_2 implements Function1<Object, Object> {
    private final Object captured;
    private final int kind;

    public a_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 8) {
            return ((cs.m_2) captured).onReceive.invoke(value);
        }
        throw new IllegalStateException("Unknown callback kind " + kind);
    }
}
