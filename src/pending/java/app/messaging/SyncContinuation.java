/*
 * Suspension frame for PrepareModelCall.prepare that keeps two locals, a PrepareModelCall and an
 * AttachmentContent, across suspension; on resume it stores the value, sets the sign bit of state
 * and re-enters prepare with null and 0.
 */
package app.messaging;

import app.attachments.AttachmentContent;
import app.continuations.SuspendFrame;

public final class SyncContinuation extends SuspendFrame {
    public PrepareModelCall L$0;
    public AttachmentContent L$1;
    public Object result;
    public final PrepareModelCall this$0;
    public int state;

    public SyncContinuation(PrepareModelCall prepareModelCall, SuspendFrame suspendFrame) {
        super(suspendFrame);
        this.this$0 = prepareModelCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.prepare(null, 0, this);
    }
}
