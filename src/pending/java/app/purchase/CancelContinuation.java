/*
 * Stores the step label and last result of CustomerCenterViewModel.cancelSubscription across a
 * suspension, and re-enters that method with itself on resumption.
 */
package app.purchase;

import s20.c_2;

public final class CancelContinuation extends c_2 {
    public Object result;
    public int label;
    public final CustomerCenterViewModel owner;
    public CustomerCenterViewModel viewModel;

    public CancelContinuation(CustomerCenterViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the step number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.cancelSubscription(this);
    }
}
