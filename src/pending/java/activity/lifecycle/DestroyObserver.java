/*
 * Forwards the ON_DESTROY event of the observed lifecycle to the target's onLifecycleDestroyed;
 * all other events fall back to DefaultLifecycleObserver's empty defaults.
 */
package activity.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyObserver implements DefaultLifecycleObserver {
    public final OfferingViewBase target;

    public DestroyObserver(OfferingViewBase offeringViewBase) {
        this.target = offeringViewBase;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        this.target.onLifecycleDestroyed();
    }
}
