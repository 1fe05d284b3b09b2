/*
 * Resumes a suspended FilteredEventCollector emit by storing the incoming result, flagging label
 * and calling emit again with null and itself.
 */
package app.conversation2;

public final class IconEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FilteredEventCollector emitter;

    public IconEmitContinuation(FilteredEventCollector emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, 0x80000000; the lower bits of label keep their value.
        label |= 0x80000000;
        return emitter.emit(null, this);
    }
}
