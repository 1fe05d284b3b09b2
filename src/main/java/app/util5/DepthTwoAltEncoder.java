/*
 * Passes ClassRegistry.build a two-level Annotation2 chain, with ChainStep(1) wrapped by withTag
 * 2, when the class initializes. encode always throws StringUtils.encodingError for its first
 * argument.
 */
package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class DepthTwoAltEncoder implements Consumer2 {
    public static final DepthTwoAltEncoder INSTANCE = new DepthTwoAltEncoder();

    static {
        // Builds the annotation chain with tags 1 to 2.
        ClassRegistry.build(ClassRegistry.annotate(Annotation2.class, ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class, new ChainStep(1)), 2)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        throw StringUtils.encodingError(o);
    }
}
