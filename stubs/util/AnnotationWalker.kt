// Stand-ins for kotlin-reflect's runtime annotation walk and Kotlin's class mapping helpers (internals under the names
// the code calls): an annotation's class and each of its arguments go to the visitor, which then ends.
package util

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
import kotlin.reflect.jvm.internal.impl.name.Name

object ReflectionHelpers {
    @JvmStatic
    fun annotationType(annotation: Annotation): KClass<out Annotation> = annotation.annotationClass

    @JvmStatic
    fun javaClassOf(type: KClass<*>): Class<*> = type.java
}

object AnnotationWalker {
    @JvmStatic
    fun visitAnnotation(visitor: visitors.MethodAnnotationVisitor, annotation: Annotation) {
        val type = annotation.annotationClass.java
        val nested = visitor.visitAnnotation(signatures.ClassDescriptors.classIdOf(type), ReflectAnnotationSource(annotation))
        if (nested != null) visitArguments(nested, annotation, type)
    }

    @JvmStatic
    fun visitArguments(visitor: handlers.ArgumentVisitor, annotation: Annotation, type: Class<*>) {
        for (method in type.declaredMethods) {
            val value = try { method.invoke(annotation) } catch (e: Exception) { continue }
            visitor.visit(Name.identifier(method.name), value)
        }
        visitor.visitEnd()
    }
}

object SetHelpers {
    @JvmStatic
    fun <T> singletonOf(value: T): Set<T> = setOf(value)
}

object StateUpdates {
    @JvmStatic
    fun update(state: Any?, value: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (state as? kotlinx.coroutines.flow.MutableStateFlow<Any?>)?.value = value
    }
}
