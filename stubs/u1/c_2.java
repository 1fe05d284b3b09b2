// Stand-in for Compose runtime's composable lambda (obfuscated name u1.c_2, AAR-only): wraps a composable block under
// a key and runs it with the composer and changed flags (plus any leading arguments) it is called with.
package u1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class c_2 implements androidx.compose.runtime.internal.ComposableLambda, composables.ContentLambda {
    public final int a;
    public final boolean b;
    public Object c;

    public c_2(Object block, boolean tracked, int key) {
        this.c = block;
        this.b = tracked;
        this.a = key;
    }

    /** Swaps in a new block (a later composition's lambda under the same key). */
    public void e(Object block) {
        this.c = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) c).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) c).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) c).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) c).invoke(p1, p2, p3, composer, changed);
    }
}
