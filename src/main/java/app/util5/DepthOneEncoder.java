/*
 * Passes ChainStep(1), annotated once with Annotation2, to ClassRegistry.build when the class
 * initializes. encode always throws StringUtils.encodingError for its first argument.
 */
package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class DepthOneEncoder implements Consumer2 {
    public static final DepthOneEncoder INSTANCE = new DepthOneEncoder();

    static {
        // Builds the annotation chain with tag 1.
        ClassRegistry.build(ClassRegistry.annotate(Annotation2.class, new ChainStep(1)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        throw StringUtils.encodingError(o);
    }
}
