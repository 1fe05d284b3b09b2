// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a type parameter and its upper bounds.
package descriptorimpl

import types.TypeRef

interface TypeParamDesc : NamedDesc {
    fun getUpperBounds(): List<TypeRef>
}
