/*
 * Carries ZenreVelEngine.configure across suspensions: invokeSuspend stores the resumed value,
 * marks label and calls configure again with this frame.
 */
package zenrevel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ZenreVelEngine.configure. The spilled fields, two of them long, carry the
 * method's locals across suspensions.
 */
public final class ConfigureContinuation extends ContinuationImpl {
   public Object spilledFirst;
   public Object spilledSecond;
   public long spilledFirstLong;
   public Object spilledFourth;
   public long spilledSecondLong;
   public Object spilledFifth;
   public Object result;
   public int label;
   public final ZenreVelEngine engine;
   public ZenreVelEngine savedEngine;
   public ZenreVelEngine spilledEngine;
   public Object spilledThird;

   public ConfigureContinuation(ZenreVelEngine engine, ContinuationImpl completion) {
      super(completion);
      this.engine = engine;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int current = this.label;
      // The sign bit of label is set and its low bits are kept, so 2 becomes Integer.MIN_VALUE |
      // 2, before configure is re-entered with null as its first argument.
      this.label = current | Integer.MIN_VALUE;
      return this.engine.configure(null, this);
   }
}
