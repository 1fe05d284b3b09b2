/*
 * Singleton whose class load builds a ClassRegistry chain with tags 2 and 3 and three Annotation2
 * layers, and whose `a` never returns normally.
 */
package app.util5;

public final class PathChainTwoStep implements ao.d_2 {
    public static final PathChainTwoStep INSTANCE = new PathChainTwoStep();

    static {
        // Annotation2 and a tag alternate around ChainStep(1), and `build`'s result is discarded.
        app.registry.ClassRegistry.build(app.registry.ClassRegistry.annotate(Annotation2.class, app.registry.ClassRegistry.withTag(app.registry.ClassRegistry.annotate(Annotation2.class, app.registry.ClassRegistry.withTag(app.registry.ClassRegistry.annotate(Annotation2.class, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Whatever `unsupported` returns is thrown.
        throw app.strings.StringUtils.unsupported(value);
    }
}
