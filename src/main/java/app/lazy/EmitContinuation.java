/*
 * Suspension record for a FlowTransform's emit call, keeping the collector, the most recent result
 * and a state word shared with emit across suspensions.
 */
package app.lazy;

import app.countdown.FlowTransform;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowTransform collector;
    public Object result;
    public int stateBits;

    public EmitContinuation(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.collector = flowTransform;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Each resume stores the result, then sets the top bit of stateBits before handing this
        // object back to emit with a null value.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
