/*
 * Resumes ZenreVelEngine.endAudio after a suspension, storing the resumed value in result before
 * calling endAudio with this frame.
 */
package zenrevel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Resumption frame for ZenreVelEngine.endAudio; the mutex and engine fields keep their values
 * across a suspension.
 */
public final class EndAudioContinuation extends ContinuationImpl {
   public Mutex mutex;
   public Object result;
   public int label;
   public final ZenreVelEngine engine;
   public ZenreVelEngine savedEngine;

   public EndAudioContinuation(ZenreVelEngine engine, Continuation completion) {
      super(completion);
      this.engine = engine;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int current = this.label;
      // Marks label with its sign bit and leaves the low bits unchanged, so 0 becomes
      // Integer.MIN_VALUE.
      this.label = current | Integer.MIN_VALUE;
      return this.engine.endAudio(this);
   }
}
