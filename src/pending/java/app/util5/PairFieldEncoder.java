package app.util5;

import encoding.Consumer2;
import registry.ClassRegistry;
import encoders.EncoderHelpers;

public final class PairFieldEncoder implements Consumer2 {
    public static final PairFieldEncoder INSTANCE = new PairFieldEncoder();

    static {
        Class<EventRecord> type = EventRecord.class;
        // Registers position 1 wrapped in tag 2 under EventRecord, once on class load; encode
        // always throws.
        ClassRegistry.register(ClassRegistry.mapOf(EventRecord.class, ClassRegistry.withTag(ClassRegistry.mapOf(type, new FieldPosition(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelpers.noEncoder(obj);
    }
}
