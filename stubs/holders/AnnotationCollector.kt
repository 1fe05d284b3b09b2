// Stand-in for Kotlin reflection's internal member annotation collector (kotlin-reflect internals under the name the code calls): the
// annotations found per member signature, and the loader that reads them.
package holders

import loading.AnnotationLoader

class AnnotationCollector(@JvmField val loader: AnnotationLoader) {
    @JvmField
    val annotations = HashMap<Any?, Any?>()
}
