// Stand-in for AndroidX Lifecycle's ViewModel (obfuscated name androidx.lifecycle.d1_2, AAR-only): holds the scope its
// coroutines run in (see w0_2.h), cancelled when the view model is cleared.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class d1_2 {
    private CoroutineScope scope;
    private boolean cleared;

    synchronized CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
            if (cleared) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        return scope;
    }

    /** Called once the view model is no longer used. */
    protected void onCleared() {
    }

    public final synchronized void clear() {
        cleared = true;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
