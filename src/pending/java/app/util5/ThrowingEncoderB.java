package app.util5;

import ja.StringUtils;
import u2.ClassRegistry;

public final class ThrowingEncoderB implements ao.d_2 {
    public static final ThrowingEncoderB INSTANCE = new ThrowingEncoderB();

    static {
        // The nesting has three levels, with positions 1, 2 and 3 from the inside out, all keyed
        // on EventRecord.
        Class<EventRecord> cls = EventRecord.class;
        Class<EventRecord> cls2 = EventRecord.class;
        // Builds the nested field property maps; the result is not kept.
        ClassRegistry.seal(ClassRegistry.entry(EventRecord.class, ClassRegistry.field(ClassRegistry.entry(cls2, ClassRegistry.field(ClassRegistry.entry(cls, new FieldPosition(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Every call throws, so no value can be written through this encoder.
        throw StringUtils.unsupported(obj);
    }
}
