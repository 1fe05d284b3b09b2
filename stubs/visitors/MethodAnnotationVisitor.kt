// Stand-in for kotlin-reflect's member annotation visitor (internals under the name the code calls): the annotations
// of a member and of its parameters are loaded through the scan's loader and kept under the member's key.
package visitors

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.ClassId
import loading.AnnotationLoader
import shared.MemberScanState

class MethodAnnotationVisitor(@JvmField val state: MemberScanState, @JvmField val key: binary.MemberSignature) {
    @JvmField
    val annotations = ArrayList<Any?>()

    @JvmField
    val parameterAnnotations = HashMap<Int, MutableList<Any?>>()

    fun visitAnnotation(classId: ClassId, source: SourceElement): handlers.ArgumentVisitor? =
        (state.loader as AnnotationLoader).loadAnnotation(classId, source, annotations)

    fun visitParameterAnnotation(index: Int, classId: ClassId, source: SourceElement): handlers.ArgumentVisitor? =
        (state.loader as AnnotationLoader).loadAnnotation(classId, source, parameterAnnotations.getOrPut(index) { ArrayList() })

    @Suppress("UNCHECKED_CAST")
    fun visitEnd() {
        if (annotations.isNotEmpty()) (state.memberAnnotations as HashMap<Any?, Any?>)[key] = annotations
    }
}
