// Stand-in for kotlin-reflect's runtime class helpers (internals under the name the code calls): a class's JVM type
// descriptor ("I", "[Ljava/lang/String;", ...) and its class id.
package signatures

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

object ClassDescriptors {
    @JvmStatic
    fun descriptorOf(type: Class<*>): String = when {
        type.isArray -> "[" + descriptorOf(type.componentType)
        type == Void.TYPE -> "V"
        type == java.lang.Integer.TYPE -> "I"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Byte.TYPE -> "B"
        type == java.lang.Character.TYPE -> "C"
        type == java.lang.Short.TYPE -> "S"
        type == java.lang.Float.TYPE -> "F"
        type == java.lang.Double.TYPE -> "D"
        else -> "L" + type.name.replace('.', '/') + ";"
    }

    @JvmStatic
    fun classIdOf(type: Class<*>): ClassId = ClassId.topLevel(FqName(type.name))
}
