// Stand-in for Kotlin reflection's internal loaded annotation (kotlin-reflect internals under the name the code calls): its class and
// arguments by name.
package annotationmodel

import kotlin.reflect.jvm.internal.impl.name.ClassId

data class AnnotationInfo(@JvmField val classId: ClassId, @JvmField val arguments: Map<Any?, Any?>)
