/*
 * Continuation frame for Placeholder.animateProgress. On resume it stores the result, flags the
 * label, and calls animateProgress again with itself, so the method continues from its saved
 * state.
 */
package app.paywall3;

import app.coroutines.Continuation2;

public final class ProgressContinuation extends Continuation2 {
    public Placeholder placeholder;
    public int index;
    public Object result;
    public int label;
    public final Placeholder owner;

    public ProgressContinuation(Placeholder placeholder, Continuation2 continuation) {
        super(continuation);
        this.owner = placeholder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells animateProgress that this is a resume. The lower bits keep
        // the state index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateProgress(this);
    }
}
