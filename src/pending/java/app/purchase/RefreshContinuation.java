/*
 * Stores the step label and last result for CustomerCenterViewModel.refreshState, and re-enters it
 * with two nulls and itself when resumed.
 */
package app.purchase;

import s20.c_2;

/** Suspend state of {@link CustomerCenterViewModel#refreshState}. */
public final class RefreshContinuation extends c_2 {
    public Object result;
    public int label;
    public final CustomerCenterViewModel owner;

    public RefreshContinuation(CustomerCenterViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the label while the step number stays in the low bits.
        label |= Integer.MIN_VALUE;
        return owner.refreshState(null, null, this);
    }
}
