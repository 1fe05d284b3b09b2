package app.util5

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

// Annotation argument classes whose values are visited as they are: strings, boxed primitives and primitive arrays.
val TYPES_ELIGIBLE_FOR_SIMPLE_VISIT: Set<Class<*>> = setOf(
    String::class.java,
    java.lang.Integer::class.java, java.lang.Long::class.java, java.lang.Short::class.java, java.lang.Byte::class.java,
    java.lang.Character::class.java, java.lang.Boolean::class.java, java.lang.Float::class.java, java.lang.Double::class.java,
    IntArray::class.java, LongArray::class.java, ShortArray::class.java, ByteArray::class.java,
    CharArray::class.java, BooleanArray::class.java, FloatArray::class.java, DoubleArray::class.java,
)

// The reflection library's class id of a Java class, as a property.
val Class<*>.classId: ClassId
    get() = ReflectClassUtilKt.getClassId(this)
