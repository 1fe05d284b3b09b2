/*
 * Continuation that stores the result it resumes with, sets the top bit of stateFlags, and runs
 * owner.suspend with itself, handing back that call's return value.
 */
package app.core2;

import continuations.Continuation2;

public final class SuspendContinuation extends Continuation2 {
    public SharedVersionCounter stateHolder;
    public Object result;
    public int stateFlags;
    public final SharedVersionCounter owner;

    public SuspendContinuation(SharedVersionCounter owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= 0x80000000;
        return this.owner.suspend(this);
    }
}
