/*
 * Offers one shared, stateless Consumer2 whose class initializer registers a three-step chain:
 * ChainStep(1) is innermost, wrapped by steps indexed 2 and 3. accept always throws what
 * unsupported returns for its first argument.
 */
package app.util5;

import app.registry.ClassRegistry;

public final class RouteChainShortHandler implements app.consumers.Consumer2 {
    public static final RouteChainShortHandler INSTANCE = new RouteChainShortHandler();

    static {
        ClassRegistry.register(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object o, Object o2) {
        throw app.strings.StringUtils.unsupported(o);
    }
}
