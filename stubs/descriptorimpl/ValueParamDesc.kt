// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a value parameter: its type, whether it declares a default value and, for a vararg, its element type.
package descriptorimpl

import types.TypeRef

interface ValueParamDesc : NamedDesc {
    fun getType(): TypeRef

    fun declaresDefaultValue(): Boolean

    val varargElementType: TypeRef?
}
