/*
 * Registers a short Annotation2 chain when the class initializes and provides a singleton consumer
 * whose accept always throws.
 */
package app.util5;

import app.consumers.Consumer2;
import app.strings.StringUtils;
import app.registry.ClassRegistry;

public final class Registrar4 implements Consumer2 {
   public static final Registrar4 INSTANCE = new Registrar4();

   // Builds a nested chain of depth two and registers it.
   static {
      // ChainStep(1) is wrapped, set at depth 2, then wrapped again and registered.
      ClassRegistry.register(ClassRegistry.wrap(Annotation2.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Annotation2.class, new ChainStep(1)), 2)));
   }

   @Override
   public final void accept(Object p0, Object p1) {
      throw StringUtils.toThrowable(p0);
   }
}
