// Stand-ins for kotlin-reflect's declaration descriptors (internals under the names the code calls): a declaration
// that resolves lazily, and a value parameter with its index and type.
package descriptors

open class DeclarationNode {
    @JvmField var resolved = false
}

class ValueParameterNode(@JvmField val index: Int, @JvmField val type: Any?)
