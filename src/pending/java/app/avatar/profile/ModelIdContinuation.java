package app.avatar.profile;

import com.example.liteavatar.api.ModelId;

import coroutines.Continuation2;
import functions.Callback;

/**
 * Resume state for ProfileOptimizer.benchmarkLazy.
 */
public final class ModelIdContinuation extends Continuation2 {
    public ProfileOptimizer L$0;
    public ModelId L$1;
    public Callback L$2;
    public Object L$3;
    public String L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final ProfileOptimizer service;

    public ModelIdContinuation(ProfileOptimizer service, Continuation2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, keeping its low 31 bits, then re-enters with null arguments
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.benchmarkLazy(null, null, this);
    }
}
