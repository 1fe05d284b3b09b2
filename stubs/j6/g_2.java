// Stand-in for Glance's empty GlanceModifier companion (obfuscated name j6.g_2, AAR-only): a is the modifier with no
// elements.
package j6;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class g_2 implements i_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    @Override
    public Object a(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean b(Function1 predicate) {
        return false;
    }

    @Override
    public i_2 d(i_2 other) {
        return other;
    }
}
