// Stand-ins for kotlin-reflect's member signature key and the annotations loaded from a class (internals under the name
// the code calls).
package binary

data class MemberSignature(@JvmField val signature: String)

class LoadedAnnotations(
    @JvmField val memberAnnotations: Map<Any?, Any?>,
    @JvmField val propertyConstants: Map<Any?, Any?>,
    @JvmField val annotationDefaults: Map<Any?, Any?>
)
