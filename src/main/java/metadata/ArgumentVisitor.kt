package metadata

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/**
 * Visits the arguments of an annotation in a class file: a class literal, an enum entry, a nested
 * annotation, an array, a plain value, then the end.
 */
interface ArgumentVisitor {
    fun onAttach(binding: Name, value: ClassLiteralValue)

    fun onTransition(binding: Name, key: ClassId, value: Name)

    fun openChannel(launcher: ClassId, targetLifecycle: Name): ArgumentVisitor?

    fun createFactory(binding: Name): ArrayArgumentVisitor?

    fun applyTraceSetting(binding: Name, value: Any?)

    fun visitEnd()
}
