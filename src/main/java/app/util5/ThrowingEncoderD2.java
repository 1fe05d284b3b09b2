package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

/**
 * encode always throws; only a frozen position-1 map is built for Annotation2.
 */
public final class ThrowingEncoderD2 implements Consumer2 {
    public static final ThrowingEncoderD2 INSTANCE = new ThrowingEncoderD2();

    static {
        ClassRegistry.freeze(ClassRegistry.annotationMap(Annotation2.class, new ChainStep(1)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw StringUtils.notEncodable(obj);
    }
}
