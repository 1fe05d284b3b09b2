// Stand-in for Kotlin reflection's internal descriptor utilities (kotlin-reflect internals under the name the code calls): an annotation
// class's value parameter by name (null when it has none of that name).
package descriptorutil

import descriptors.ClassDescriptorRef
import kotlin.reflect.jvm.internal.impl.name.Name

object DescriptorLookup {
    @JvmStatic
    fun findValueParameter(name: Name, annotationClass: ClassDescriptorRef): ClassDescriptorRef.ValueParameter? =
        annotationClass.parameters[name]
}
