/*
 * Holds the step label, last result and a view model slot for
 * CustomerCenterViewModel.collectItems. On resumption it calls that method with nulls for the
 * first two arguments.
 */
package app.purchase;

import s20.c_2;

public final class CollectContinuation extends c_2 {
    public Object result;
    public int label;
    public CustomerCenterViewModel viewModel;
    public final CustomerCenterViewModel owner;

    public CollectContinuation(CustomerCenterViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectItems(null, null, this);
    }
}
