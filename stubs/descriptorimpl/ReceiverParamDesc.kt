// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a receiver parameter, with its type.
package descriptorimpl

import types.TypeRef

interface ReceiverParamDesc : NamedDesc {
    fun getType(): TypeRef
}
