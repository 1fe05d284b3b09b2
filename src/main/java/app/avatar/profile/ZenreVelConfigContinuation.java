/*
 * Resume state for ProfileOptimizer.resolveConfiguration, keeping the optimizer, a
 * ZenreVelConfiguration and two ints across a suspension. invokeSuspend saves the resumed value,
 * sets the sign bit of label and re-enters resolveConfiguration with null and this frame.
 */
package app.avatar.profile;

import com.example.liteavatar.api.ZenreVelConfiguration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZenreVelConfigContinuation extends ContinuationImpl {
    public ProfileOptimizer L$0;
    public ZenreVelConfiguration L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ProfileOptimizer service;

    public ZenreVelConfigContinuation(ProfileOptimizer service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.service.resolveConfiguration(null, this);
    }
}
