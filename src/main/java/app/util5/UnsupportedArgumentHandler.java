/*
 * Handler whose accept always throws the exception built from its first argument; loading the
 * class registers a two-level Annotation2 chain.
 */
package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class UnsupportedArgumentHandler implements Consumer2 {
   public static final UnsupportedArgumentHandler INSTANCE = new UnsupportedArgumentHandler();

   @Override
   public final void accept(Object first, Object second) {
      throw StringUtils.createException(first);
   }

   static {
      Class outerType = Annotation2.class;
      Class innerType = Annotation2.class;
      // The order is ChainStep(1) under inner, tag 2, then outer, then complete.
      ClassRegistry.complete(ClassRegistry.register(outerType, ClassRegistry.withTag(ClassRegistry.register(innerType, new ChainStep(1)), 2)));
   }
}
