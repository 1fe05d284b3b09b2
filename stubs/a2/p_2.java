// Stand-in for Compose UI's Modifier.Node (obfuscated name a2.p_2, AAR-only): n whether it is attached; F0 the scope
// its coroutines run in (made on first use, cancelled by detach).
package a2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class p_2 {
    public boolean n;
    private CoroutineScope scope;

    public CoroutineScope F0() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        }
        return scope;
    }

    public void detach() {
        n = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
