/*
 * Handler whose accept always throws the exception built from its first argument; loading the
 * class registers Annotation2 as a three-step nested chain.
 */
package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class DoubleWrappedArgumentHandler implements Consumer2 {
   public static final DoubleWrappedArgumentHandler INSTANCE = new DoubleWrappedArgumentHandler();

   @Override
   public final void accept(Object first, Object second) {
      throw StringUtils.createException(first);
   }

   static {
      Class outerType = Annotation2.class;
      Class innerType = Annotation2.class;
      // The innermost call runs first: ChainStep(1) under outer, tag 2, inner, tag 3, outer again,
      // then complete.
      ClassRegistry.complete(ClassRegistry.register(outerType, ClassRegistry.withTag(ClassRegistry.register(innerType, ClassRegistry.withTag(ClassRegistry.register(outerType, new ChainStep(1)), 2)), 3)));
   }
}
