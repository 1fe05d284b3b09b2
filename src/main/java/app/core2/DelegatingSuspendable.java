package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.events2.EventUtils2;

public final class DelegatingSuspendable extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateFlags;

    /**
     * Records the result, marks the frame with the sign bit, and resumes through EventUtils2. The
     * caller sees the value of that call, or COROUTINE_SUSPENDED when it suspends.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return EventUtils2.resumeCoroutine(null, null, this);
    }

    public DelegatingSuspendable(Continuation continuation2) {
        super(continuation2);
    }
}
