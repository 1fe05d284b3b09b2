// Stand-in for Kotlin reflection's internal deserialized class scope (kotlin-reflect internals under the name the code calls): the class's
// metadata (its type aliases) and the context it is read in (name table and components).
package scopes

import bridge.Components
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

class ClassScope(@JvmField val proto: Proto, @JvmField val context: Context) {
    class Proto(@JvmField val aliasList: List<ProtoBuf.TypeAlias>)

    class Context(@JvmField val nameTable: NameResolver, @JvmField val components: Components)
}
