/*
 * Offers one shared, stateless Consumer2 whose class initializer registers a seven-step chain with
 * ClassRegistry: ChainStep(1) is innermost, and each enclosing step is tagged by withIndex with
 * indices 2 through 7.
 */
package app.util5;

import app.registry.ClassRegistry;

public final class RouteChainHandler implements app.consumers.Consumer2 {
    public static final RouteChainHandler INSTANCE = new RouteChainHandler();

    static {
        ClassRegistry.register(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object o, Object o2) {
        // Every call throws what unsupported returns for the first argument; the second is
        // ignored.
        throw app.strings.StringUtils.unsupported(o);
    }
}
