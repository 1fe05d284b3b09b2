// Stand-in for kotlin-reflect's annotation argument visitor as the merged code names it (internals under the name the
// code calls): the visitor interface itself, plus the object a merged caller keeps behind it (delegate; none here).
package handlers

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

interface ArgumentVisitor : KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    val delegate: Any?
        get() = null
}
