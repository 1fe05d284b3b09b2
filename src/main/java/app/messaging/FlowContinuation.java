/*
 * Suspension frame for MessengerFlowCollector.emit: when resumed it saves the value in result,
 * sets the top bit of state and calls emit again with this frame.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.conversation2.MessengerFlowCollector;
import app.coroutines.Continuation2;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MessengerFlowCollector this$0;

    public FlowContinuation(MessengerFlowCollector messengerFlowCollector, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = messengerFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only bit 31 set, so this marks state while keeping its lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
