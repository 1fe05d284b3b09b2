// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a type alias.
package typealiases

import descriptorimpl.NamedDesc
import descriptorimpl.TypeParamDesc
import types.TypeRef

interface TypeAliasDesc : NamedDesc {
    val declaredVisibility: String

    fun declaredTypeParameters(): List<TypeParamDesc>

    fun underlyingType(): TypeRef
}
