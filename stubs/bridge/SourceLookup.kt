// Stand-in for Kotlin reflection's internal class source lookup (kotlin-reflect internals under the name the code calls): where a class
// comes from, by class id.
package bridge

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.ClassId

fun interface SourceLookup : (ClassId) -> SourceElement
