/*
 * Continuation frame for Placeholder.animateRetry. On resume it stores the result, flags the
 * label, and calls animateRetry again with itself so it continues where it stopped.
 */
package app.paywall3;

import app.coroutines.Continuation2;

public final class RetryContinuation extends Continuation2 {
    public Placeholder placeholder;
    public Object result;
    public int label;
    public final Placeholder owner;

    public RetryContinuation(Placeholder placeholder, Continuation2 continuation) {
        super(continuation);
        this.owner = placeholder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. The lower bits keep animateRetry's state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateRetry(this);
    }
}
