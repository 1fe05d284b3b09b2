package app.util5;

import ja.StringUtils;
import u2.ClassRegistry;

public final class ThrowingEncoderD implements ao.d_2 {
    public static final ThrowingEncoderD INSTANCE = new ThrowingEncoderD();

    static {
        // The nesting has five levels, with positions 1 through 5 from the inside out, all keyed
        // on EventRecord.
        Class<EventRecord> cls = EventRecord.class;
        Class<EventRecord> cls2 = EventRecord.class;
        Class<EventRecord> cls3 = EventRecord.class;
        Class<EventRecord> cls4 = EventRecord.class;
        // Builds the nested field property maps; the result is not kept.
        ClassRegistry.seal(ClassRegistry.entry(EventRecord.class,
                ClassRegistry.field(ClassRegistry.entry(cls4,
                ClassRegistry.field(ClassRegistry.entry(cls3, ClassRegistry.field(ClassRegistry.entry(cls2, ClassRegistry.field(ClassRegistry.entry(cls, new FieldPosition(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Every call throws, whatever the input, so this encoder cannot write any value.
        throw StringUtils.unsupported(obj);
    }
}
