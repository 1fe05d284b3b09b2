/*
 * Resume state for ProfileOptimizer.benchmarkLazy, keeping the optimizer, a ModelId, a Function1,
 * a String and two untyped slots across a suspension. invokeSuspend records the resumed value and
 * sets the sign bit of label before calling benchmarkLazy again with nulls and this frame.
 */
package app.avatar.profile;

import com.example.liteavatar.api.ModelId;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ModelIdContinuation extends ContinuationImpl {
    public ProfileOptimizer L$0;
    public ModelId L$1;
    public Function1 L$2;
    public Object L$3;
    public String L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final ProfileOptimizer service;

    public ModelIdContinuation(ProfileOptimizer service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.service.benchmarkLazy(null, null, this);
    }
}
