// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a property accessor, a function tied to its property.
package descriptorimpl

import descriptor.FunctionDesc

interface AccessorDesc : FunctionDesc {
    fun correspondingProperty(): VariableDesc
}
