/*
 * Suspend frame for AudioFeatureBuffer.resetWithThreshold. L$0, L$1 and I$0 keep the buffer, the
 * Mutex and an int across a suspension.
 */
package app;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public AudioFeatureBuffer L$0;
    public Mutex L$1;
    public int I$0;
    public Object result;
    public int label;
    public final AudioFeatureBuffer this$0;

    public SecondStepContinuation(AudioFeatureBuffer this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // result holds the resumed value, and label gains its sign bit before resetWithThreshold
        // is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetWithThreshold(0, this);
    }
}
