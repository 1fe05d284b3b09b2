// Stand-in for Compose runtime's rememberSaveable in its Java-called form (obfuscated name x1.k_2, AAR-only): with no
// saved-state registry, the value init makes on first composition is kept in the composer's slot and read back.
package x1;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    private k_2() {
    }

    public static Object c(Object[] inputs, Function0 init, k1.g0_2 composer, int changed) {
        Object value = composer.P();
        if (value == k1.j_2.a) {
            value = init.invoke();
            composer.l0(value);
        }
        return value;
    }
}
