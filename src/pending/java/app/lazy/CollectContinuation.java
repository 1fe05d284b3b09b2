package app.lazy;

import app.countdown.FlowTransform;
import q20.Continuation;
import s20.Continuation2;

public final class CollectContinuation extends Continuation2 {
    public final FlowTransform collector;
    public Object result;
    public int stateBits;

    public CollectContinuation(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.collector = flowTransform;
    }

    @Override // s20.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so emit continues from its saved
        // state rather than starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
