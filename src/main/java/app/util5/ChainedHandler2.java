/*
 * A stateless singleton two-argument consumer that builds a nested ClassRegistry chain when the
 * class loads and throws on every call.
 */
package app.util5;

import app.registry.ClassRegistry;
import app.strings.StringUtils;
import app.consumers.Consumer2;

public final class ChainedHandler2 implements Consumer2 {
   public static final ChainedHandler2 INSTANCE = new ChainedHandler2();

   static {
      // Two Annotation2 attachments: ChainStep(1) innermost, then index 2.
      ClassRegistry.build(
         ClassRegistry.attach(
            Annotation2.class,
            ClassRegistry.index(
               ClassRegistry.attach(
                  Annotation2.class, new ChainStep(1)
               ),
               2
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
