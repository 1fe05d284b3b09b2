// Stand-in for Compose UI's LayoutNode.LayoutState (AAR-only): what a layout node is doing now.
package node

enum class NodeState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle,
}
