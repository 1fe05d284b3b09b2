// Stand-in for Glance app-widget's modifier fold operations (obfuscated name l6.b0_2, AAR-only): k and m keep the last
// p6.e_2 element met, l and n the last p6.g_2 element.
package l6;

import kotlin.jvm.functions.Function2;

public final class b0_2 {
    public static final Function2<Object, Object, Object> k = (acc, element) -> element instanceof p6.e_2 ? element : acc;
    public static final Function2<Object, Object, Object> l = (acc, element) -> element instanceof p6.g_2 ? element : acc;
    public static final Function2<Object, Object, Object> m = k;
    public static final Function2<Object, Object, Object> n = l;

    private b0_2() {
    }
}
