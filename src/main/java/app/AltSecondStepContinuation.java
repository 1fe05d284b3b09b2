/*
 * Suspend frame for AudioProcessor.hasMinimumAudio. L$0 and L$1 keep the processor and the Mutex
 * across a suspension.
 */
package app;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AltSecondStepContinuation extends ContinuationImpl {
    public AudioProcessor L$0;
    public Mutex L$1;
    public Object result;
    public int label;
    public final AudioProcessor this$0;

    public AltSecondStepContinuation(AudioProcessor this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // result holds the resumed value, and label gains its sign bit before hasMinimumAudio is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasMinimumAudio(this);
    }
}
