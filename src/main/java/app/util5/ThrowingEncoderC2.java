/*
 * Shared singleton encoder that accepts no values. Each call to encode throws the exception that
 * StringUtils.notEncodable builds for the value.
 */
package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class ThrowingEncoderC2 implements Consumer2 {
    public static final ThrowingEncoderC2 INSTANCE = new ThrowingEncoderC2();

    static {
        Class<Annotation2> first = Annotation2.class;
        Class<Annotation2> second = Annotation2.class;
        // The field-position map for Annotation2 (position 1) is tagged 2, then 3, and frozen.
        ClassRegistry.freeze(ClassRegistry.annotationMap(Annotation2.class, ClassRegistry.tagged(ClassRegistry.annotationMap(second, ClassRegistry.tagged(ClassRegistry.annotationMap(first, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Because encode always throws, callers must not route values here expecting output.
        throw StringUtils.notEncodable(obj);
    }
}
