package app.util5;

import app.encoders.Consumer2;
import app.registry.ClassRegistry;
import encoders.EncoderHelpers;

public final class SingleFieldEncoder implements Consumer2 {
    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    static {
        // Registers Annotation2 with position 1 once, on class load; encode always throws.
        ClassRegistry.register(ClassRegistry.mapOf(Annotation2.class, new ChainStep(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelpers.noEncoder(obj);
    }
}
