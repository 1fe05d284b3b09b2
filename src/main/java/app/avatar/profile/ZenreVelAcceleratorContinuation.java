/*
 * Keeps the optimizer, a String and an Accelerator across a suspension of probeZenreVel;
 * invokeSuspend stores the resumed value in result, ORs Integer.MIN_VALUE into label and re-enters
 * probeZenreVel with three nulls and this frame, so the saved fields carry the state.
 */
package app.avatar.profile;

import com.example.liteavatar.api.Accelerator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ProfileOptimizer.probeZenreVel.
 */
public final class ZenreVelAcceleratorContinuation extends ContinuationImpl {
    public ProfileOptimizer L$0;
    public String L$1;
    public Accelerator L$2;
    public Object result;
    public int label;
    public final ProfileOptimizer service;

    public ZenreVelAcceleratorContinuation(ProfileOptimizer service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.service.probeZenreVel(null, null, null, this);
    }
}
