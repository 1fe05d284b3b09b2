package app.bridge3;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeAttribute;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

/** kotlin-reflect's TypeAttributes through their companion, which Kotlin code cannot name here. */
final class TypeAttributeSets {
    private TypeAttributeSets() {
    }

    static TypeAttributes empty() {
        return TypeAttributes.Companion.getEmpty();
    }

    static TypeAttributes of(List<? extends TypeAttribute<?>> attributes) {
        return TypeAttributes.Companion.create(attributes);
    }
}
