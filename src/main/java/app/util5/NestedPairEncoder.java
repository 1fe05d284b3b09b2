package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import encoders.EncoderHelpers;

public final class NestedPairEncoder implements Consumer2 {
    public static final NestedPairEncoder INSTANCE = new NestedPairEncoder();

    static {
        Class<Annotation2> type = Annotation2.class;
        Class<Annotation2> type2 = Annotation2.class;
        // Registers position 1 wrapped in tag 2, then in tag 3, each level keyed by Annotation2.
        // This runs once on class load.
        ClassRegistry.register(ClassRegistry.mapOf(Annotation2.class, ClassRegistry.withTag(ClassRegistry.mapOf(type2, ClassRegistry.withTag(ClassRegistry.mapOf(type, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always throws; this type has no encoding here.
        throw EncoderHelpers.noEncoder(obj);
    }
}
