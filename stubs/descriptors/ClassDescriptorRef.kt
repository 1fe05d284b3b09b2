// Stand-in for Kotlin reflection's internal class descriptor (kotlin-reflect internals under the name the code calls): an annotation class
// and its constructor's value parameters, by name.
package descriptors

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassDescriptorRef(@JvmField val classId: ClassId, @JvmField val parameters: Map<Name, ValueParameter>) {
    class ValueParameter(@JvmField val name: Name, @JvmField val type: Any?)
}
