/*
 * Resumes ZenreVelEngine.pushAudio: invokeSuspend records the resumed value, flags label and
 * re-enters pushAudio with null and this frame.
 */
package zenrevel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ZenreVelEngine.pushAudio; savedEngine keeps the engine across the
 * suspension.
 */
public final class PushAudioContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ZenreVelEngine engine;
   public ZenreVelEngine savedEngine;

   public PushAudioContinuation(ZenreVelEngine engine, ContinuationImpl completion) {
      super(completion);
      this.engine = engine;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int current = this.label;
      // The sign bit is ORed into label; its other bits are unchanged.
      this.label = current | Integer.MIN_VALUE;
      return this.engine.pushAudio(null, this);
   }
}
