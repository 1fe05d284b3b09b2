// Stand-in for kotlinx.coroutines' thread state of a context's thread elements (obfuscated name x50.v; internal to the
// library, so not reachable from here): a the context, b the old values, c the elements, d the next free slot.
package x50;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class v {
    public final CoroutineContext a;
    public final Object[] b;
    public final ThreadContextElement[] c;
    public int d;

    public v(CoroutineContext context, int size) {
        this.a = context;
        this.b = new Object[size];
        this.c = new ThreadContextElement[size];
    }
}
