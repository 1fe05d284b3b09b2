/*
 * Builds a five-level Annotation2 chain when the class initializes, with ChainStep(1) innermost
 * and the withTag 5 level outermost, and hands it to ClassRegistry.build. The shared INSTANCE's
 * encode never returns normally: it throws whatever StringUtils.encodingError builds for the first
 * argument and ignores the second.
 */
package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class DepthFiveEncoder implements Consumer2 {
    public static final DepthFiveEncoder INSTANCE = new DepthFiveEncoder();

    static {
        // Builds the annotation chain with tags 1 to 5.
        ClassRegistry.build(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class, new ChainStep(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        throw StringUtils.encodingError(o);
    }
}
