// Stand-in for Compose UI's layout-node constructor and property setters under the name node.NodeUpdaters
// (AAR-only): the same values as z2.g_2.
package node

object NodeUpdaters {
    @JvmField val constructor = z2.g_2.b
    @JvmField val setModifier = z2.g_2.d
    @JvmField val setCompositionLocals = z2.g_2.e
    @JvmField val setMeasurePolicy = z2.g_2.f
    @JvmField val setKeyHash = z2.g_2.g
    @JvmField val checkDeactivated = z2.g_2.h
}
