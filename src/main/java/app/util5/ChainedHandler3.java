/*
 * A stateless singleton two-argument consumer that builds a nested ClassRegistry chain when the
 * class loads and throws on every call.
 */
package app.util5;

import app.registry.ClassRegistry;
import app.strings.StringUtils;
import app.consumers.Consumer2;

public final class ChainedHandler3 implements Consumer2 {
   public static final ChainedHandler3 INSTANCE = new ChainedHandler3();

   static {
      // Three Annotation2 attachments nest outward from ChainStep(1), indexed 2 then 3; the value
      // build returns is not kept.
      ClassRegistry.build(
         ClassRegistry.attach(
            Annotation2.class,
            ClassRegistry.index(
               ClassRegistry.attach(
                  Annotation2.class,
                  ClassRegistry.index(
                     ClassRegistry.attach(
                        Annotation2.class, new ChainStep(1)
                     ),
                     2
                  )
               ),
               3
            )
         )
      );
   }

   @Override
   public final void accept(Object first, Object second) {
      // Throws whatever StringUtils.failureFor builds from the first argument; the second is
      // ignored.
      throw StringUtils.failureFor(first);
   }
}
