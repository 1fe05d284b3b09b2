// Stand-in for Kotlin reflection's internal binary class annotation loader (kotlin-reflect internals under the name the code calls): gives
// the visitor that collects one annotation's arguments into a result list. annotationClass gives an annotation class's
// descriptor by id; repeatableContainers are the container annotations whose "value" holds repeated annotations.
package loading

import collecting.AnnotationArgumentsCollector
import descriptors.ClassDescriptorRef
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValueFactory

class AnnotationLoader(
    private val annotationClass: (ClassId) -> ClassDescriptorRef,
    private val repeatableContainers: Set<ClassId> = emptySet(),
) {
    fun loadAnnotation(classId: ClassId, source: SourceElement, result: MutableList<Any?>): AnnotationArgumentsCollector =
        AnnotationArgumentsCollector(this, classId, annotationClass(classId), result)

    fun loadNested(classId: ClassId, source: SourceElement, result: MutableList<Any?>): AnnotationArgumentsCollector =
        loadAnnotation(classId, source, result)

    fun isRepeatableContainer(classId: ClassId): Boolean = classId in repeatableContainers

    companion object {
        /** A plain argument value (number, string, boolean, ...) as a constant; null for a value it cannot hold. */
        @JvmStatic
        fun createConstant(loader: AnnotationLoader, name: Name, value: Any?): Any? =
            ConstantValueFactory.INSTANCE.createConstantValue(value, null)
    }
}
