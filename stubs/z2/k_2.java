// Stand-in for Compose UI's Modifier.Node (obfuscated name z2.k_2, AAR-only): F0 its coroutine scope (unconfined, made on
// first use), J0 called on attach, G0 whether it is invalidated on its own, R0 adds a delegate node.
package z2;

import java.util.ArrayList;
import java.util.List;

public abstract class k_2 {
    private kotlinx.coroutines.CoroutineScope scope;
    public final List<Object> delegates = new ArrayList<>();

    public kotlinx.coroutines.CoroutineScope F0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined());
        }
        return scope;
    }

    public void J0() {
    }

    public boolean G0() {
        return true;
    }

    public Object R0(Object delegate) {
        delegates.add(delegate);
        return delegate;
    }
}
