/*
 * Suspended state for AudioEncoderModel.Companion.load: an owner reference, the last result and
 * the step label.
 */
package litert.runner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public AudioEncoderModel.Companion owner;
    public Object result;
    public int label;
    public final AudioEncoderModel.Companion this$0;

    public StepContinuation(AudioEncoderModel.Companion loader, ContinuationImpl completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's sign bit marks a resumption before re-entering load with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, null, this);
    }
}
