// Stand-in for Kotlin reflection's internal annotation argument visitor (kotlin-reflect internals under the name the code calls): collects
// one annotation's arguments by name; at its end the annotation joins results.
package collecting

import annotationmodel.AnnotationInfo
import app.core.MultiHolder
import constants.AnnotationConstant
import descriptors.ClassDescriptorRef
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue
import loading.AnnotationLoader

class AnnotationArgumentsCollector(
    @JvmField val loader: AnnotationLoader,
    @JvmField val classId: ClassId,
    @JvmField val annotationClass: ClassDescriptorRef,
    @JvmField val results: MutableList<Any?>,
) : handlers.ArgumentVisitor {
    @JvmField
    val arguments = HashMap<Any?, Any?>()

    override fun visit(name: Name?, value: Any?) {
        if (name != null) arguments[name] = AnnotationLoader.createConstant(loader, name, value)
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        if (name != null) arguments[name] = KClassValue(KClassValue.Value.NormalClass(value))
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        if (name != null) arguments[name] = EnumValue(enumClassId, enumEntryName)
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        val nested = ArrayList<Any?>()
        val visitor = loader.loadNested(classId, SourceElement.NO_SOURCE, nested)
        return object : KotlinJvmBinaryClass.AnnotationArgumentVisitor by visitor {
            override fun visitEnd() {
                visitor.visitEnd()
                if (name != null) arguments[name] = AnnotationConstant(nested.single())
            }
        }
    }

    override fun visitArray(name: Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? =
        if (name == null) null else MultiHolder(loader, name, this)

    override fun visitEnd() {
        results.add(AnnotationInfo(classId, arguments))
    }
}
