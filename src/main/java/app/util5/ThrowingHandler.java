/*
 * A shared two-argument consumer whose accept always throws what StringUtils.unsupported builds
 * from its first argument. Loading the class registers with ClassRegistry an Annotation2 binding
 * that nests one ChainStep at index 2.
 */
package app.util5;

import app.consumers.Consumer2;
import app.strings.StringUtils;
import app.registry.ClassRegistry;

public final class ThrowingHandler implements Consumer2 {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        ClassRegistry.register(ClassRegistry.bind(Annotation2.class,
                ClassRegistry.withIndex(ClassRegistry.bind(Annotation2.class, new ChainStep(1)), 2)));
    }

    @Override // consumers.Consumer2
    public final void accept(Object obj, Object obj2) {
        throw StringUtils.unsupported(obj);
    }
}
