/*
 * Carries AudioEncoderModel.encodeChunk's saved input, state, mutex, result and step label across
 * a suspension so the call can resume where it stopped.
 */
package litert.runner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FlowContinuation extends ContinuationImpl {
    public Object savedInput;
    public Object savedState;
    public Mutex mutex;
    public Object result;
    public int label;
    public final AudioEncoderModel this$0;

    public FlowContinuation(AudioEncoderModel model, ContinuationImpl completion) {
        super(completion);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.encodeChunk(null, this);
    }
}
