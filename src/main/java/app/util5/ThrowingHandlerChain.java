/*
 * A shared two-argument consumer whose accept always throws what StringUtils.unsupported builds
 * from its first argument, ignoring the second. Loading the class registers with ClassRegistry an
 * Annotation2 binding chain nested four deep around one ChainStep, with indices 2, 3 and 4 applied
 * from the inside out.
 */
package app.util5;

import app.consumers.Consumer2;
import app.strings.StringUtils;
import app.registry.ClassRegistry;

public final class ThrowingHandlerChain implements Consumer2 {
    public static final ThrowingHandlerChain INSTANCE = new ThrowingHandlerChain();

    static {
        ClassRegistry.register(ClassRegistry.bind(Annotation2.class,
                ClassRegistry.withIndex(ClassRegistry.bind(Annotation2.class,
                        ClassRegistry.withIndex(ClassRegistry.bind(Annotation2.class,
                                ClassRegistry.withIndex(ClassRegistry.bind(Annotation2.class, new ChainStep(1)), 2)), 3)), 4)));
    }

    @Override // consumers.Consumer2
    public final void accept(Object obj, Object obj2) {
        throw StringUtils.unsupported(obj);
    }
}
