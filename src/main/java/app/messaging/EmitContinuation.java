/*
 * Resumable frame for FlowTransform.emit that keeps the resume value in result, marks state with
 * its top bit, then re-enters emit with itself.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.Continuation2;
import app.countdown.FlowTransform;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final FlowTransform this$0;
    public int state;

    public EmitContinuation(FlowTransform flowTransform, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 with Integer.MIN_VALUE leaves every lower bit of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
