/*
 * Lifecycle for views with no LifecycleOwner: it always reports INITIALIZED, never stores or
 * notifies observers, and on add or remove only null-checks the observer and logs an error under
 * the "[Purchases]" tag.
 */
package activity.lifecycle;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class NoOpLifecycle extends Lifecycle {
    @Override // androidx.lifecycle.Lifecycle
    public final void addObserver(LifecycleObserver observer) {
        observer.getClass();
        Log.e("[Purchases]", "CompatComposeView: Attempted to add a LifecycleObserver when no LifecycleOwner is set.");
    }

    @Override // androidx.lifecycle.Lifecycle
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.INITIALIZED;
    }

    @Override // androidx.lifecycle.Lifecycle
    public final void removeObserver(LifecycleObserver observer) {
        observer.getClass();
        Log.e("[Purchases]", "CompatComposeView: Attempted to remove LifecycleObserver when no LifecycleOwner is set.");
    }
}
