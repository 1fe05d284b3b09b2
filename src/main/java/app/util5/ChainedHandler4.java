/*
 * A stateless singleton two-argument consumer that builds a nested ClassRegistry chain when the
 * class loads and throws on every call, so any caller of accept must expect an exception.
 */
package app.util5;

import app.registry.ClassRegistry;
import app.strings.StringUtils;
import app.consumers.Consumer2;

public final class ChainedHandler4 implements Consumer2 {
   public static final ChainedHandler4 INSTANCE = new ChainedHandler4();

   static {
      // Five Annotation2 attachments nest outward from ChainStep(1), each wrapped with the next
      // index from 2 through 5; the innermost call runs first and the value build returns is not
      // kept.
      ClassRegistry.build(
         ClassRegistry.attach(
            Annotation2.class,
            ClassRegistry.index(
               ClassRegistry.attach(
                  Annotation2.class,
                  ClassRegistry.index(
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
                     ),
                     4
                  )
               ),
               5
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
