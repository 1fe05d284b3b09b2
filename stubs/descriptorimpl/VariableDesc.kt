// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a variable or property, with its type.
package descriptorimpl

import types.TypeRef

interface VariableDesc : NamedDesc {
    fun getType(): TypeRef

    fun isVar(): Boolean
}
