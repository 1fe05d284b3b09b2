/*
 * Resuming stores the result, flags label and re-enters ZenreVelModelLoader.invoke with this
 * object, which keeps an owner reference besides the result and step.
 */
package litert.runner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of loadZenreVelModel between resumptions.
 */
public final class ReduceContinuation extends ContinuationImpl {
    public ZenreVelModelLoader owner;
    public Object result;
    public int label;
    public final ZenreVelModelLoader this$0;

    public ReduceContinuation(ZenreVelModelLoader loader, ContinuationImpl completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's sign bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, null, null, this);
    }
}
