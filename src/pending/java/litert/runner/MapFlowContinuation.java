package litert.runner;

import java.util.Map;

import coroutines.BaseContinuation;
import sync.Mutex;

/**
 * Holds the suspended state of inferMapped, including the input map and the mutex.
 */
public final class MapFlowContinuation extends BaseContinuation {
    public Object savedInput;
    public Map inputs;
    public Mutex mutex;
    public Object result;
    public int label;
    public final ModelRunner this$0;

    public MapFlowContinuation(ModelRunner runner, BaseContinuation completion) {
        this.this$0 = runner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The input argument is null, so resumption depends on the saved fields.
        return this.this$0.inferMapped(null, this);
    }
}
