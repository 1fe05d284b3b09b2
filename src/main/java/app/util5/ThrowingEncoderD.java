/*
 * Singleton encoder whose a() always throws the exception StringUtils.unsupported builds from its
 * first argument, so nothing is ever written.
 */
package app.util5;

import app.strings.StringUtils;
import app.registry.ClassRegistry;

public final class ThrowingEncoderD implements ao.d_2 {
    public static final ThrowingEncoderD INSTANCE = new ThrowingEncoderD();

    static {
        // Five Annotation2 entries nest around ChainStep(1), joined by ClassRegistry.field with 2,
        // 3, 4 and 5 from the inside out. cls through cls4 are all Annotation2.class.
        Class<Annotation2> cls = Annotation2.class;
        Class<Annotation2> cls2 = Annotation2.class;
        Class<Annotation2> cls3 = Annotation2.class;
        Class<Annotation2> cls4 = Annotation2.class;
        // Builds the nested field property maps; the result is not kept.
        ClassRegistry.seal(ClassRegistry.entry(Annotation2.class,
                ClassRegistry.field(ClassRegistry.entry(cls4,
                ClassRegistry.field(ClassRegistry.entry(cls3, ClassRegistry.field(ClassRegistry.entry(cls2, ClassRegistry.field(ClassRegistry.entry(cls, new ChainStep(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringUtils.unsupported(obj);
    }
}
