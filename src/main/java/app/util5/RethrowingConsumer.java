/*
 * Singleton two-argument consumer whose accept converts its first argument with
 * StringUtils.asThrowable and throws the result, never using the second; the static block builds
 * the instance and then registers Annotation2 three times around nested wrap steps.
 */
package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class RethrowingConsumer implements Consumer2 {

    public static final RethrowingConsumer INSTANCE;


    static {
        INSTANCE = new RethrowingConsumer();

        ClassRegistry.finish(ClassRegistry.register(Annotation2.class, ClassRegistry.wrap(ClassRegistry.register(Annotation2.class, ClassRegistry.wrap(ClassRegistry.register(Annotation2.class, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object first, final Object second) {
        throw StringUtils.asThrowable(first);
    }
}
