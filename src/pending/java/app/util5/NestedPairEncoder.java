package app.util5;

import encoding.Consumer2;
import registry.ClassRegistry;
import encoders.EncoderHelpers;

public final class NestedPairEncoder implements Consumer2 {
    public static final NestedPairEncoder INSTANCE = new NestedPairEncoder();

    static {
        Class<EventRecord> type = EventRecord.class;
        Class<EventRecord> type2 = EventRecord.class;
        // Registers position 1 wrapped in tag 2, then in tag 3, each level keyed by EventRecord.
        // This runs once on class load.
        ClassRegistry.register(ClassRegistry.mapOf(EventRecord.class, ClassRegistry.withTag(ClassRegistry.mapOf(type2, ClassRegistry.withTag(ClassRegistry.mapOf(type, new FieldPosition(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always throws; this type has no encoding here.
        throw EncoderHelpers.noEncoder(obj);
    }
}
