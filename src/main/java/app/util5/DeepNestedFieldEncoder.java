package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import encoders.EncoderHelpers;

public final class DeepNestedFieldEncoder implements Consumer2 {
    public static final DeepNestedFieldEncoder INSTANCE = new DeepNestedFieldEncoder();

    static {
        Class<Annotation2> type = Annotation2.class;
        Class<Annotation2> type2 = Annotation2.class;
        Class<Annotation2> type3 = Annotation2.class;
        Class<Annotation2> type4 = Annotation2.class;
        Class<Annotation2> type5 = Annotation2.class;
        // Registers position 1 wrapped five levels deep in tags 2 through 6, each level keyed by
        // Annotation2, with tag 6 outermost. This runs once on class load; encode always throws.
        ClassRegistry.register(ClassRegistry.mapOf(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.mapOf(type5,
                ClassRegistry.withTag(ClassRegistry.mapOf(type4,
                ClassRegistry.withTag(ClassRegistry.mapOf(type3, ClassRegistry.withTag(ClassRegistry.mapOf(type2, ClassRegistry.withTag(ClassRegistry.mapOf(type, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelpers.noEncoder(obj);
    }
}
