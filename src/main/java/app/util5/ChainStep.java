package app.util5;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * The Annotation2 that tags one encoded field with its number, keeping the properties of the field
 * before it in the chain (none for the first).
 */
public final class ChainStep implements Annotation2 {
    public final int tag;
    public final Map<Class<?>, Object> previous;

    public ChainStep(int tag) {
        this(tag, Collections.emptyMap());
    }

    public ChainStep(int tag, Map<Class<?>, Object> previous) {
        this.tag = tag;
        this.previous = previous;
    }

    @Override
    public int value() {
        return tag;
    }

    @Override
    public AnnotationMode mode() {
        return AnnotationMode.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Annotation2.class;
    }
}
