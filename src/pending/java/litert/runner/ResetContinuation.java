package litert.runner;

import coroutines.BaseContinuation;

/**
 * Keeps only the result and label for resuming inferFrames.
 */
public final class ResetContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ZenreVelModel this$0;

    public ResetContinuation(ZenreVelModel model, BaseContinuation completion) {
        this.this$0 = model;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Arguments are null, so only the saved label and result carry state.
        return this.this$0.inferFrames(null, null, this);
    }
}
