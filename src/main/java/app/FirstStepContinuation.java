/*
 * Suspend frame for AudioFeatureBuffer.addFeature. L$0, L$1 and L$2 keep the buffer, the float
 * array and the Mutex across a suspension.
 */
package app;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public AudioFeatureBuffer L$0;
    public float[] L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final AudioFeatureBuffer this$0;

    public FirstStepContinuation(AudioFeatureBuffer this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // label gains its sign bit, with its low bits kept, before addFeature is re-entered with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addFeature(null, this);
    }
}
