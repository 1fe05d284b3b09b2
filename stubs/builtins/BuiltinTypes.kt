// Stand-in for Kotlin reflection's internal built-in type checks (kotlin-reflect internals under the name the code
// calls), over reflected JVM types: Any is java.lang.Object, Nothing is java.lang.Void.
package builtins

import names.FqName
import types.TypeRef
import java.lang.reflect.ParameterizedType

object BuiltinTypes {
    @JvmStatic
    fun isNothingType(type: TypeRef?): Boolean = type != null && rawName(type) == "java.lang.Void"

    @JvmStatic
    fun isAnyType(type: TypeRef): Boolean = rawName(type) == "java.lang.Object"

    @JvmStatic
    fun isConstructedFrom(type: TypeRef, fqName: FqName): Boolean = rawName(type) == fqName.fqName

    private fun rawName(type: TypeRef): String {
        val t = type.type
        return (if (t is ParameterizedType) t.rawType else t).typeName
    }
}
