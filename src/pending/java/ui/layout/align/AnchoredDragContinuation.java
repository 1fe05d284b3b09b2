/*
 * Holds resumption state for DragAnchorController.performDrag. invokeSuspend stores the incoming
 * result, sets the top bit of label, and re-enters performDrag with null, 0.0F and null plus this
 * object.
 */
package ui.layout.align;

import s20.c_2;

public final class AnchoredDragContinuation extends c_2 {
    public Object result;
    public int label;
    public final DragAnchorController owner;
    public a30.l_2 onDrag;

    public AnchoredDragContinuation(DragAnchorController owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits. For example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.performDrag(null, 0.0F, null, this);
    }
}
