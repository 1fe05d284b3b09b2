package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

/**
 * encode never returns normally; it always throws the exception built by StringUtils.notEncodable.
 */
public final class ThrowingEncoder2 implements Consumer2 {

    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        Class<Annotation2> first = Annotation2.class;
        Class<Annotation2> second = Annotation2.class;
        // This builds the field-position map for Annotation2 at position 1, nests it under tags 2
        // and 3, and freezes it.
        ClassRegistry.freeze(ClassRegistry.annotationMap(Annotation2.class, ClassRegistry.tagged(ClassRegistry.annotationMap(second, ClassRegistry.tagged(ClassRegistry.annotationMap(first, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringUtils.notEncodable(value);
    }
}
