/*
 * Holds one shared consumer that always throws, and on class initialization registers a wrapped
 * Annotation2 chain with the registry.
 */
package app.util5;

import app.consumers.Consumer2;
import app.strings.StringUtils;
import app.registry.ClassRegistry;

public final class Registrar2 implements Consumer2 {
   /**
    * Assigned before the static block runs, because static initializers run in textual order.
    */
   public static final Registrar2 INSTANCE = new Registrar2();

   // Builds a nested chain of depth four and registers it.
   static {
      ClassRegistry.register(ClassRegistry.wrap(Annotation2.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Annotation2.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Annotation2.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Annotation2.class, new ChainStep(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object p0, Object p1) {
      // The second argument is ignored.
      throw StringUtils.toThrowable(p0);
   }
}
