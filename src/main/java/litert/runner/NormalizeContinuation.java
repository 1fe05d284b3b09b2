/*
 * Holds ZenreVelModel.generateChecked's owner, saved state, float buffer, mutex, result and step
 * across suspensions so the call can pick up where it paused.
 */
package litert.runner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class NormalizeContinuation extends ContinuationImpl {
    public ZenreVelModel owner;
    public Object savedState;
    public float[] buffer;
    public Mutex mutex;
    public Object result;
    public int label;
    public final ZenreVelModel this$0;

    public NormalizeContinuation(ZenreVelModel model, ContinuationImpl completion) {
        super(completion);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks resumption; the low bits hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateChecked(null, null, this);
    }
}
