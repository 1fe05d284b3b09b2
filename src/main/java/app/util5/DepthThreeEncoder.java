/*
 * Passes ClassRegistry.build a three-level Annotation2 chain, with ChainStep(1) innermost and
 * withTag 3 outermost, when the class initializes. encode never returns normally: it throws
 * StringUtils.encodingError for its first argument.
 */
package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class DepthThreeEncoder implements Consumer2 {
    public static final DepthThreeEncoder INSTANCE = new DepthThreeEncoder();

    static {
        // Builds the annotation chain with tags 1 to 3.
        ClassRegistry.build(ClassRegistry.annotate(Annotation2.class, ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class, ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        throw StringUtils.encodingError(o);
    }
}
