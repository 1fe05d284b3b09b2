/*
 * A stateless singleton two-argument consumer that builds a nested ClassRegistry chain when the
 * class loads and throws on every call, so any caller of accept must expect an exception rather
 * than a normal return.
 */
package app.util5;

import app.registry.ClassRegistry;
import app.strings.StringUtils;
import app.consumers.Consumer2;

public final class ChainedHandler5 implements Consumer2 {
   public static final ChainedHandler5 INSTANCE = new ChainedHandler5();

   static {
      // Six Annotation2 attachments nest outward from ChainStep(1), each wrapped with the next
      // index from 2 through 6; the innermost attach runs first, the outermost index is 6, and the
      // value build returns is not kept.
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
               ),
               6
            )
         )
      );
   }

   @Override
   public final void accept(Object first, Object second) {
      // Throws whatever StringUtils.failureFor builds from the first argument; the second argument
      // is ignored.
      throw StringUtils.failureFor(first);
   }
}
