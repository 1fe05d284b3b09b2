/*
 * Resume state for ProfileOptimizer.quickBenchmark that saves only the optimizer; invokeSuspend
 * keeps the resumed value, sets the sign bit of label and calls quickBenchmark again with null and
 * this frame.
 */
package app.avatar.profile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SimpleContinuation extends ContinuationImpl {
    public ProfileOptimizer L$0;
    public Object result;
    public int label;
    public final ProfileOptimizer service;

    public SimpleContinuation(ProfileOptimizer service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.service.quickBenchmark(null, this);
    }
}
