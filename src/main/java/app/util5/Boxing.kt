package app.util5

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

/** Boxing of JVM types for signatures: a primitive that must be boxed becomes its wrapper class. */
object Boxing {
    /** With [box] set, `I` becomes `java/lang/Integer` (and so on); any other type is returned as is. */
    @JvmStatic
    fun boxIfNeeded(type: Any?, box: Boolean): Any? {
        val primitive = (type as? JvmType.Primitive)?.jvmPrimitiveType
        if (box && primitive != null) {
            return JvmType.Object(JvmClassName.byFqNameWithoutInnerClasses(primitive.wrapperFqName).internalName)
        }
        return type
    }
}
