// Stand-in for Glance's tables of generated layouts (widgets.GeneratedIds, AAR-only). The real tables name layout
// resources Glance generates; here each container key gets an id of its own, and each kind up to ten child slots with
// view ids of their own. No layout is inflated from them.
package widgets

import containers.HeightSpec
import containers.WidthSpec
import elements.Dimension

object GeneratedIds {
    /** A generated container layout. */
    class Entry(@JvmField val id: Int)

    private val sides = listOf(Dimension.Wrap, Dimension.Fill, Dimension.Expand)

    @JvmField
    val containers: Map<ContainerKey, Entry> = HashMap<ContainerKey, Entry>().apply {
        var next = 0x7f0f0000
        for (kind in ContainerKind.values()) for (count in 0..10) for (w in sides) for (h in sides) {
            put(ContainerKey(kind, count, WidthSpec(w), HeightSpec(h)), Entry(next++))
        }
    }

    /** Per kind, the view id of each child slot by index. */
    @JvmField
    val children: Map<ContainerKind, Map<Int, Int>> = ContainerKind.values().associateWith { kind ->
        (0 until 10).associateWith { index -> 0x7f0e0000 + kind.ordinal * 16 + index }
    }
}
