/*
 * Registers a wrapped Annotation2 chain when the class initializes and exposes a singleton
 * consumer whose accept always throws.
 */
package app.util5;

import app.consumers.Consumer2;
import app.strings.StringUtils;
import app.registry.ClassRegistry;

public final class Registrar3 implements Consumer2 {
   public static final Registrar3 INSTANCE = new Registrar3();

   // Builds a nested chain of depth five and registers it.
   static {
      // Starting from ChainStep(1), each wrap is placed at the next depth, 2 through 5, and only
      // the outermost result is registered.
      ClassRegistry.register(ClassRegistry.wrap(Annotation2.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Annotation2.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Annotation2.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Annotation2.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Annotation2.class, new ChainStep(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object p0, Object p1) {
      // The first argument becomes the thrown throwable; the second is unused.
      throw StringUtils.toThrowable(p0);
   }
}
