/*
 * Singleton encoder that writes nothing: any call to a() throws what StringUtils.unsupported
 * returns for the given object.
 */
package app.util5;

import app.strings.StringUtils;
import app.registry.ClassRegistry;

public final class ThrowingEncoderC implements ao.d_2 {
    public static final ThrowingEncoderC INSTANCE = new ThrowingEncoderC();

    static {
        // ChainStep(1) sits innermost, wrapped by field 2 and then field 3, with an Annotation2
        // entry at each level.
        Class<Annotation2> cls = Annotation2.class;
        Class<Annotation2> cls2 = Annotation2.class;
        // Builds the nested field property maps; the result is not kept.
        ClassRegistry.seal(ClassRegistry.entry(Annotation2.class, ClassRegistry.field(ClassRegistry.entry(cls2, ClassRegistry.field(ClassRegistry.entry(cls, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringUtils.unsupported(obj);
    }
}
