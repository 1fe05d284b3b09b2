// Stand-in for Glance app-widget's modifier fold operations (obfuscated name l6.b0_2, AAR-only): k and m keep the last
// p6.e_2 element met, l and n the last p6.g_2 element; o chains every element again; p and q split a modifier into
// (its last click element, the rest) and (its last semantics element, the rest).
package l6;

import kotlin.jvm.functions.Function2;

public final class b0_2 {
    public static final Function2<Object, Object, Object> k = (acc, element) -> element instanceof p6.e_2 ? element : acc;
    public static final Function2<Object, Object, Object> l = (acc, element) -> element instanceof p6.g_2 ? element : acc;
    public static final Function2<Object, Object, Object> m = k;
    public static final Function2<Object, Object, Object> n = l;

    public static final Function2<Object, Object, Object> o = (acc, element) -> ((j6.i_2) acc).d((j6.i_2) element);
    public static final Function2<Object, Object, Object> p = split(g0_2.b);
    public static final Function2<Object, Object, Object> q = split(g0_2.c);

    private static Function2<Object, Object, Object> split(kotlin.jvm.functions.Function1<Object, Boolean> match) {
        return (acc, element) -> {
            kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) acc;
            return match.invoke(element)
                    ? new kotlin.Pair<>(element, pair.getSecond())
                    : new kotlin.Pair<>(pair.getFirst(), ((j6.i_2) pair.getSecond()).d((j6.i_2) element));
        };
    }

    private b0_2() {
    }
}
