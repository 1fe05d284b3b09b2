// Stand-in for Compose UI's ZIndexNode (AAR-only) under the name app.layout.ZIndexNode: the node of a zIndex modifier,
// holding the drawing order its element gives it. Plain: nothing is laid out.
package app.layout

class ZIndexNode : NodeChain() {
    var zIndex: Float = 0f
}
