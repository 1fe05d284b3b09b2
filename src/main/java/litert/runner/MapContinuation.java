/*
 * Saves ModelRunner.infer's input, its input and output maps, the mutex and the step across a
 * suspension, then re-enters infer with itself when resumed.
 */
package litert.runner;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class MapContinuation extends ContinuationImpl {
    public Object savedInput;
    public Map inputs;
    public Map outputs;
    public Mutex mutex;
    public Object result;
    public int label;
    public final ModelRunner this$0;

    public MapContinuation(ModelRunner runner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit to flag the resumption before re-entering infer.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.infer(null, null, this);
    }
}
