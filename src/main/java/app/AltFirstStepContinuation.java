/*
 * Suspend frame for AudioProcessor.appendAudioData. L$0, L$1 and L$2 keep the processor, the byte
 * array and the Mutex across a suspension.
 */
package app;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AltFirstStepContinuation extends ContinuationImpl {
    public AudioProcessor L$0;
    public byte[] L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final AudioProcessor this$0;

    public AltFirstStepContinuation(AudioProcessor this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // label gains its sign bit, with its low bits kept, before appendAudioData is re-entered
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.appendAudioData(null, this);
    }
}
