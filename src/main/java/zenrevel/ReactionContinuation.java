/*
 * Resumes SecondaryStateCollector.handleState after a suspension: invokeSuspend records the
 * resumed value, sets the sign bit of label and calls handleState with null and this frame. The
 * engine field starts null and is not assigned here.
 */
package zenrevel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SecondaryStateCollector collector;
   public ReactionEngine engine;

   public ReactionContinuation(SecondaryStateCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int current = this.label;
      this.label = current | Integer.MIN_VALUE;
      return this.collector.handleState(null, this);
   }
}
