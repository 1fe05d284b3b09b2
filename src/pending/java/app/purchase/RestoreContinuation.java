/*
 * Carries only a step label and the resumed value for CustomerCenterViewModel.restoreState; the
 * value is kept in obj, not in a field named result. On resumption it re-enters restoreState with
 * two nulls and itself.
 */
package app.purchase;

import s20.c_2;

/** Suspend state of {@link CustomerCenterViewModel#restoreState}. */
public final class RestoreContinuation extends c_2 {
    public Object obj;
    public int label;
    public final CustomerCenterViewModel owner;

    public RestoreContinuation(CustomerCenterViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.obj = result;
        label |= Integer.MIN_VALUE;
        return owner.restoreState(null, null, this);
    }
}
