package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import encoders.EncoderHelpers;

public final class PairFieldEncoder implements Consumer2 {
    public static final PairFieldEncoder INSTANCE = new PairFieldEncoder();

    static {
        Class<Annotation2> type = Annotation2.class;
        // Registers position 1 wrapped in tag 2 under Annotation2, once on class load; encode
        // always throws.
        ClassRegistry.register(ClassRegistry.mapOf(Annotation2.class, ClassRegistry.withTag(ClassRegistry.mapOf(type, new ChainStep(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelpers.noEncoder(obj);
    }
}
