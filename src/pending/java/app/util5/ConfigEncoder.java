package app.util5;

import encoding.Consumer2;
import registry.ClassRegistry;
import encoders.EncoderHelpers;

/**
 * This encoder has no usable encode; its only work is registering EventRecord nesting with tags 2
 * and 3 when the class loads.
 */
public final class ConfigEncoder implements Consumer2 {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static {
        Class<EventRecord> type = EventRecord.class;
        Class<EventRecord> type2 = EventRecord.class;
        ClassRegistry.register(ClassRegistry.mapOf(EventRecord.class, ClassRegistry.withTag(ClassRegistry.mapOf(type2, ClassRegistry.withTag(ClassRegistry.mapOf(type, new FieldPosition(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always throws the exception that EncoderHelpers.noEncoder builds for obj.
        throw EncoderHelpers.noEncoder(obj);
    }
}
