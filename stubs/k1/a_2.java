// Stand-in for Compose runtime's Applier operation sink (obfuscated name k1.a_2, AAR-only): e down(node), f up,
// d insertTopDown, m insertBottomUp, h remove, g move, j clear, q apply(block, value).
package k1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface a_2 {
    void d(int index, Object node);

    void e(Object node);

    void f();

    void g(int from, int to, int count);

    void h(int index, int count);

    void j();

    void m(int index, Object node);

    void q(Object value, Function2<Object, Object, Unit> block);
}
