package holders

import app.core.MultiHolder
import constants.AnnotationConstant
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/**
 * Four values held together. As an annotation argument visitor (an annotation inside an array argument) it hands
 * each argument to the visitor in first; at the end, the one annotation that visitor put in fourth joins the array
 * holder in third as an element.
 */
class QuadHolder(
    @JvmField var first: Any? = null,
    @JvmField var second: Any? = null,
    @JvmField var third: Any? = null,
    @JvmField var fourth: Any? = null,
) : AnnotationArgumentVisitor {
    private val visitor: AnnotationArgumentVisitor get() = first as AnnotationArgumentVisitor

    override fun visit(name: Name?, value: Any?) = visitor.visit(name, value)

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) = visitor.visitClassLiteral(name, value)

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) =
        visitor.visitEnum(name, enumClassId, enumEntryName)

    override fun visitAnnotation(name: Name?, classId: ClassId) = visitor.visitAnnotation(name, classId)

    override fun visitArray(name: Name?) = visitor.visitArray(name)

    override fun visitEnd() {
        visitor.visitEnd()
        @Suppress("UNCHECKED_CAST")
        ((third as MultiHolder).primary as ArrayList<Any?>).add(AnnotationConstant((fourth as List<*>).single()))
    }
}
