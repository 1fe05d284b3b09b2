package litert.runner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Holds the suspended state of zenreVel, including the float buffer and the mutex held across
 * suspension.
 */
public final class ScaleContinuation extends ContinuationImpl {
    public Object savedInput;
    public Object savedState;
    public float[] buffer;
    public Mutex mutex;
    public Object result;
    public int label;
    public final ZenreVelModel this$0;

    public ScaleContinuation(ZenreVelModel model, ContinuationImpl completion) {
        super(completion);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Arguments are null, so resumption depends on the saved fields.
        return this.this$0.zenreVel(null, null, this);
    }
}
