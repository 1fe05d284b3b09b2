/*
 * Singleton two-argument consumer whose accept throws whatever StringUtils.unsupported builds from
 * the first argument. Loading the class registers an Annotation2 binding to ChainStep(1) with
 * ClassRegistry.
 */
package app.util5;

import app.consumers.Consumer2;
import app.strings.StringUtils;
import app.registry.ClassRegistry;

public final class DefaultFailureHandlerOne implements Consumer2 {
    public static final DefaultFailureHandlerOne INSTANCE;

    static {
        DefaultFailureHandlerOne instance = new DefaultFailureHandlerOne();

        INSTANCE = instance;
        ClassRegistry.register(ClassRegistry.bind(Annotation2.class, new ChainStep(1)));
    }

    @Override
    public final void accept(Object p0, Object p1) {
        throw StringUtils.unsupported(p0);
    }
}
