/*
 * Builds a four-level Annotation2 chain when the class initializes, with ChainStep(1) innermost
 * and withTag 4 outermost, for ClassRegistry.build. encode never returns normally: it throws
 * StringUtils.encodingError for its first argument and ignores the second.
 */
package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class DepthFourEncoder implements Consumer2 {
    public static final DepthFourEncoder INSTANCE = new DepthFourEncoder();

    static {
        // Builds the annotation chain with tags 1 to 4.
        ClassRegistry.build(ClassRegistry.annotate(Annotation2.class, ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class, ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class, ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class, new ChainStep(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        throw StringUtils.encodingError(o);
    }
}
