/*
 * Resumes ZenreVelEngine.drainAudio: the resumed value goes into result and drainAudio is called
 * again with this frame.
 */
package zenrevel;

import litert.runner.AudioEncoderModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ZenreVelEngine.drainAudio; the encoder and engine fields keep their values
 * across a suspension.
 */
public final class DrainAudioContinuation extends ContinuationImpl {
   public AudioEncoderModel encoder;
   public Object result;
   public int label;
   public final ZenreVelEngine engine;
   public ZenreVelEngine savedEngine;

   public DrainAudioContinuation(ZenreVelEngine engine, ContinuationImpl completion) {
      super(completion);
      this.engine = engine;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int current = this.label;
      // Only the sign bit is added to label; the low bits stay as they were, so 1 becomes
      // Integer.MIN_VALUE | 1.
      this.label = current | Integer.MIN_VALUE;
      return this.engine.drainAudio(this);
   }
}
