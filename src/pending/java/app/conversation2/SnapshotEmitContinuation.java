/*
 * Resumes a suspended ActionCollector.handleConnectivity call by storing the incoming result,
 * flagging label and calling that method again with null and itself.
 */
package app.conversation2;

import app.chat.state.ConnectionState2;

public final class SnapshotEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * emitter and snapshot are mutable slots that the constructor leaves null; only outer is
     * fixed.
     */
    public ActionCollector emitter;
    public ConnectionState2 snapshot;
    public Object result;
    public int label;
    public final ActionCollector outer;

    public SnapshotEmitContinuation(ActionCollector outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower bits of label keep their value.
        label |= 0x80000000;
        return outer.handleConnectivity(null, this);
    }
}
