/*
 * Class initialization registers a two-step chain, ChainStep(1) wrapped by a step indexed 2. The
 * single Consumer2 instance throws from unsupported on every accept.
 */
package app.util5;

import app.registry.ClassRegistry;

public final class RouteSingleHandler implements app.consumers.Consumer2 {
    public static final RouteSingleHandler INSTANCE = new RouteSingleHandler();

    static {
        ClassRegistry.register(
                ClassRegistry.newStep(Annotation2.class, ClassRegistry.withIndex(
                ClassRegistry.newStep(Annotation2.class, new ChainStep(1)), 2)));
    }

    @Override
    public final void accept(Object o, Object o2) {
        throw app.strings.StringUtils.unsupported(o);
    }
}
