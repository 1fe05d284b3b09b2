package app.util5;

import encoding.Consumer2;
import registry.ClassRegistry;
import encoders.EncoderHelpers;

public final class DeepNestedFieldEncoder implements Consumer2 {
    public static final DeepNestedFieldEncoder INSTANCE = new DeepNestedFieldEncoder();

    static {
        Class<EventRecord> type = EventRecord.class;
        Class<EventRecord> type2 = EventRecord.class;
        Class<EventRecord> type3 = EventRecord.class;
        Class<EventRecord> type4 = EventRecord.class;
        Class<EventRecord> type5 = EventRecord.class;
        // Registers position 1 wrapped five levels deep in tags 2 through 6, each level keyed by
        // EventRecord, with tag 6 outermost. This runs once on class load; encode always throws.
        ClassRegistry.register(ClassRegistry.mapOf(EventRecord.class,
                ClassRegistry.withTag(ClassRegistry.mapOf(type5,
                ClassRegistry.withTag(ClassRegistry.mapOf(type4,
                ClassRegistry.withTag(ClassRegistry.mapOf(type3, ClassRegistry.withTag(ClassRegistry.mapOf(type2, ClassRegistry.withTag(ClassRegistry.mapOf(type, new FieldPosition(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelpers.noEncoder(obj);
    }
}
