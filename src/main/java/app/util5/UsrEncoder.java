package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import encoders.EncoderHelpers;

/**
 * This encoder has no usable encode; its only work is registering Annotation2 tags 2 and 3 when
 * the class loads.
 */
public final class UsrEncoder implements Consumer2 {
    public static final UsrEncoder INSTANCE = new UsrEncoder();

    static {
        Class<Annotation2> type = Annotation2.class;
        Class<Annotation2> type2 = Annotation2.class;
        ClassRegistry.register(ClassRegistry.mapOf(Annotation2.class, ClassRegistry.withTag(ClassRegistry.mapOf(type2, ClassRegistry.withTag(ClassRegistry.mapOf(type, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always throws the exception that EncoderHelpers.noEncoder builds for obj.
        throw EncoderHelpers.noEncoder(obj);
    }
}
