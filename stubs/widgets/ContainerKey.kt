// Stand-in for Glance's key of a generated container layout (widgets.ContainerKey, AAR-only): kind, child count and the
// width and height keys.
package widgets

data class ContainerKey(
    val kind: ContainerKind,
    val count: Int,
    val width: containers.WidthSpec,
    val height: containers.HeightSpec,
)
