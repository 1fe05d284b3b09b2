package litert.runner;

import coroutines.BaseContinuation;

/**
 * Holds the suspended state of loadAudioEncoder between resumptions.
 */
public final class StepContinuation extends BaseContinuation {
    public AudioEncoderLoader owner;
    public Object result;
    public int label;
    public final AudioEncoderLoader this$0;

    public StepContinuation(AudioEncoderLoader loader, BaseContinuation completion) {
        this.this$0 = loader;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Arguments are null, so the resumed call must read its state from this object.
        return this.this$0.loadAudioEncoder(null, null, null, this);
    }
}
