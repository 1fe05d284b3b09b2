/*
 * Resumes ZenreVelModel.infer with this object after a suspension; unlike the other continuations
 * here it saves no locals, only the result and the step label.
 */
package litert.runner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ZenreVelModel this$0;

    public ResetContinuation(ZenreVelModel model, ContinuationImpl completion) {
        super(completion);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label's sign bit flags the resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.infer(null, null, this);
    }
}
