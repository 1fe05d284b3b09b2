package app.avatar.profile;

import coroutines.Continuation2;

/**
 * Resume state for ProfileOptimizer.quickBenchmark.
 */
public final class SimpleContinuation extends Continuation2 {
    public ProfileOptimizer L$0;
    public Object result;
    public int label;
    public final ProfileOptimizer service;

    public SimpleContinuation(ProfileOptimizer service, Continuation2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, keeping its low 31 bits, then re-enters with this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.quickBenchmark(null, this);
    }
}
