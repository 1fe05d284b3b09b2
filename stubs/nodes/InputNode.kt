// Stand-in for Compose foundation's text input modifier node under the name nodes.InputNode (AAR-only): the session
// request running on it now.
package nodes

class InputNode {
    @Volatile
    @JvmField
    var session: Any? = null
}
