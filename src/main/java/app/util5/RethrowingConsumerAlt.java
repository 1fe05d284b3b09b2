/*
 * Same as RethrowingConsumer: a singleton whose accept throws StringUtils.asThrowable of its first
 * argument and ignores the second, with a static block that builds the instance and registers
 * Annotation2 around three chained steps.
 */
package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class RethrowingConsumerAlt implements Consumer2 {

    public static final RethrowingConsumerAlt INSTANCE;


    static {
        INSTANCE = new RethrowingConsumerAlt();

        ClassRegistry.finish(ClassRegistry.register(Annotation2.class, ClassRegistry.wrap(ClassRegistry.register(Annotation2.class, ClassRegistry.wrap(ClassRegistry.register(Annotation2.class, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object first, final Object second) {
        throw StringUtils.asThrowable(first);
    }
}
