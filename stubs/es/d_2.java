// Stand-in for the purchases SDK's background scope (obfuscated name es.d_2, AAR-only): b runs work off the main thread.
package es;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineScope b = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    private d_2() {
    }
}
