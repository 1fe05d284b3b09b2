/*
 * Holds resumption state for performDecay. invokeSuspend records the result, ORs Integer.MIN_VALUE
 * into label so the lower bits survive, and calls owner.performDecay with null, 0.0F, null and
 * itself.
 */
package ui.layout.align;

import s20.c_2;

public final class DecayContinuation extends c_2 {
    public Object result;
    public int label;
    public final DragAnchorController owner;

    public DecayContinuation(DragAnchorController owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.performDecay(null, 0.0F, null, this);
    }
}
