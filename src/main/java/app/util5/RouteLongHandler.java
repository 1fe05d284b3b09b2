/*
 * Offers one stateless Consumer2 instance. Loading the class registers, once, a twelve-step chain
 * with ClassRegistry, built inside out from ChainStep(1) and wrapped by steps whose withIndex tags
 * run from 2 through 12. accept rejects every call by throwing the result of unsupported for its
 * first argument, ignoring the second.
 */
package app.util5;

import app.registry.ClassRegistry;

public final class RouteLongHandler implements app.consumers.Consumer2 {
    public static final RouteLongHandler INSTANCE = new RouteLongHandler();

    static {
        // The static block runs at class initialization, such as the first read of INSTANCE, so
        // registration is done before any call through that instance.
        ClassRegistry.register(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void accept(Object o, Object o2) {
        throw app.strings.StringUtils.unsupported(o);
    }
}
