/*
 * Holds resumption state for the static DragAnchorController.performFling. invokeSuspend records
 * the result, sets label's sign bit, and calls performFling with owner first, then null, two 0.0F
 * values, null and itself.
 */
package ui.layout.align;

import s20.c_2;

public final class FlingContinuation extends c_2 {
    public Object result;
    public int label;
    public final DragAnchorController owner;

    public FlingContinuation(DragAnchorController owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return DragAnchorController.performFling(this.owner, null, 0.0F, 0.0F, null, this);
    }
}
