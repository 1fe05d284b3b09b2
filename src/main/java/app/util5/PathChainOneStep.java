/*
 * Singleton whose class load builds a ClassRegistry chain with one tag (2) and two Annotation2
 * layers, and whose `a` never returns normally.
 */
package app.util5;

public final class PathChainOneStep implements ao.d_2 {
    public static final PathChainOneStep INSTANCE = new PathChainOneStep();

    static {
        // The result of `build` is discarded; this runs once, when the class loads.
        app.registry.ClassRegistry.build(app.registry.ClassRegistry.annotate(Annotation2.class, app.registry.ClassRegistry.withTag(app.registry.ClassRegistry.annotate(Annotation2.class, new ChainStep(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Whatever `unsupported` returns is thrown.
        throw app.strings.StringUtils.unsupported(value);
    }
}
