/*
 * Tracks visibility through a flag with separate current and target values, and makes showing a
 * suspending operation that runs through a shared mutation guard with the caller's priority inside
 * a coroutine scope; dismissal only lowers the target.
 */
package app.ui4;

import app.coroutine.MediaTaskCoroutine;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine2.MutationGuard;
import app.coroutine2.MutationPriority;
import app.dispatch2.VisibilityState;
import app.offers.ResumableLambda;

public final class VisibilityController {
    public kotlinx.coroutines.CancellableContinuation job;
    public final MutationGuard stateHolder;
    public final VisibilityState visibleFlag;

    public VisibilityController(MutationGuard stateHolder) {
        this.stateHolder = stateHolder;
        this.visibleFlag = new VisibilityState(Boolean.FALSE);
    }

    public final void dismiss() {
        // Leaves the current value untouched, so isVisible stays true until current itself turns
        // false.
        this.visibleFlag.setTarget(Boolean.FALSE);
    }

    public final boolean isVisible() {
        VisibilityState visibilityState = this.visibleFlag;
        return ((Boolean) visibilityState.current.getValue()).booleanValue() || ((Boolean) visibilityState.target.getValue()).booleanValue();
    }

    public final Object show(MutationPriority priority, kotlin.coroutines.Continuation continuation) {
        ResumableLambda resumableLambda = new ResumableLambda(2, this, null);
        VisibilityBlock visibilityBlock = new VisibilityBlock(this, resumableLambda, priority, null, 0);
        MutationGuard guard = this.stateHolder;
        // Fails with NullPointerException here on a null guard, before any coroutine is created.
        guard.getClass();
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) new MediaTaskCoroutine(priority, guard, (kotlin.jvm.functions.Function1) visibilityBlock), continuation);
        // Passes the suspension marker up when the scope suspends; a completed scope yields Unit
        // instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
