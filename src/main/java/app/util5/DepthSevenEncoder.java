/*
 * Builds a seven-level Annotation2 chain when the class initializes. ChainStep(1) is annotated
 * first, then each of tags 2 through 7 wraps the previous level through withTag and annotate, and
 * the result goes to ClassRegistry.build.
 */
package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class DepthSevenEncoder implements Consumer2 {
    public static final DepthSevenEncoder INSTANCE = new DepthSevenEncoder();

    static {
        // Builds the annotation chain with tags 1 to 7.
        ClassRegistry.build(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    /**
     * Never returns normally: it throws the error that StringUtils.encodingError builds for o, and
     * o2 is unused.
     */
    @Override
    public final void encode(Object o, Object o2) {
        throw StringUtils.encodingError(o);
    }
}
