package app.ui4

/** The composition local holding the expandable nodes' configuration. */
object ComposeLocalConfiguration {
    @JvmField
    val key: k1.t_2<NodeConfiguration> = k1.t_2 { NodeConfiguration(0xFF6750A4L, 0xFF79747EL, 0x61000000L) }
}
