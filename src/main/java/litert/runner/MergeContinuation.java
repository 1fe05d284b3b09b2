/*
 * Keeps ZenreVelModel.runInference's owner, tensor info, result and step between suspensions and
 * resumes runInference with itself.
 */
package litert.runner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    public ZenreVelModel owner;
    public TensorInfo tensorInfo;
    public Object result;
    public int label;
    public final ZenreVelModel this$0;

    public MergeContinuation(ZenreVelModel model, ContinuationImpl completion) {
        super(completion);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging label's sign bit tells the resumed call it continues a suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runInference(null, this);
    }
}
