// Stand-in for Compose UI's GlobalPositionAwareModifierNode (AAR-only): told where its layout was placed.
package node

interface PositionAwareNode {
    fun onPositioned(coordinates: Any?)
}
