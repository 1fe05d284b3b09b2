package litert.runner;

import coroutines.BaseContinuation;

/**
 * Holds the suspended state of loadZenreVelModel between resumptions.
 */
public final class ReduceContinuation extends BaseContinuation {
    public ZenreVelModelLoader owner;
    public Object result;
    public int label;
    public final ZenreVelModelLoader this$0;

    public ReduceContinuation(ZenreVelModelLoader loader, BaseContinuation completion) {
        this.this$0 = loader;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Arguments are null, so the resumed call must read its state from this object.
        return this.this$0.loadZenreVelModel(null, null, null, this);
    }
}
