/*
 * Suspended state of ModelRunner.inferMapped: the saved input, the inputs map, the mutex, the last
 * result and the step label.
 */
package litert.runner;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class MapFlowContinuation extends ContinuationImpl {
    public Object savedInput;
    public Map inputs;
    public Mutex mutex;
    public Object result;
    public int label;
    public final ModelRunner this$0;

    public MapFlowContinuation(ModelRunner runner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label's sign bit marks this call as a resumption, leaving the low bits as the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.inferMapped(null, this);
    }
}
