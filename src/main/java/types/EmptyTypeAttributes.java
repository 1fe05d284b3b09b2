package types;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

/** The reflection library's empty type attributes, read where Kotlin code cannot reach its companion. */
public final class EmptyTypeAttributes {
    public static final TypeAttributes EMPTY = TypeAttributes.Companion.getEmpty();

    private EmptyTypeAttributes() {
    }
}
