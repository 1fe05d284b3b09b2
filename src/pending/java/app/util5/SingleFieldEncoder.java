package app.util5;

import encoding.Consumer2;
import registry.ClassRegistry;
import encoders.EncoderHelpers;

public final class SingleFieldEncoder implements Consumer2 {
    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    static {
        // Registers EventRecord with position 1 once, on class load; encode always throws.
        ClassRegistry.register(ClassRegistry.mapOf(EventRecord.class, new FieldPosition(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelpers.noEncoder(obj);
    }
}
