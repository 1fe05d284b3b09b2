/*
 * Singleton two-argument consumer whose accept throws whatever StringUtils.unsupported builds from
 * its first argument. Loading the class registers one nested Annotation2 binding with
 * ClassRegistry.
 */
package app.util5;

import app.consumers.Consumer2;
import app.strings.StringUtils;
import app.registry.ClassRegistry;

public final class DefaultFailureHandlerTwo implements Consumer2 {
    public static final DefaultFailureHandlerTwo INSTANCE;

    static {
        DefaultFailureHandlerTwo instance = new DefaultFailureHandlerTwo();

        INSTANCE = instance;
        // Built inside out: ChainStep(1) is bound to Annotation2, then chained with 2 through 6 in
        // turn, and each result is bound to Annotation2 again, giving six binds in total.
        ClassRegistry.register(ClassRegistry.bind(Annotation2.class,
                ClassRegistry.chain(ClassRegistry.bind(Annotation2.class,
                ClassRegistry.chain(ClassRegistry.bind(Annotation2.class,
                ClassRegistry.chain(ClassRegistry.bind(Annotation2.class,
                ClassRegistry.chain(ClassRegistry.bind(Annotation2.class,
                ClassRegistry.chain(ClassRegistry.bind(Annotation2.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object p0, Object p1) {
        throw StringUtils.unsupported(p0);
    }
}
