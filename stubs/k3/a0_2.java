// Stand-in for fold operations over Glance modifiers that the code builds under this name (obfuscated name k3.a0_2,
// AAR-only), picked by kind: 27 counts click elements; 28 splits an l6.n_2 so that size elements (p6.g_2, p6.e_2,
// l6.k_2) go to the outer part and all others to the inner part.
package k3;

import kotlin.jvm.functions.Function2;

public final class a0_2 implements Function2<Object, Object, Object> {
    private final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (kind == 27) {
            return ((Number) acc).intValue() + (l6.g0_2.b.invoke(element) ? 1 : 0);
        }
        l6.n_2 split = (l6.n_2) acc;
        j6.i_2 e = (j6.i_2) element;
        if (element instanceof p6.g_2 || element instanceof p6.e_2 || element instanceof l6.k_2) {
            return new l6.n_2(split.a.d(e), split.b);
        }
        return new l6.n_2(split.a, split.b.d(e));
    }
}
