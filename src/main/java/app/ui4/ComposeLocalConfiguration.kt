package app.ui4

/** The composition local holding the expandable nodes' configuration. */
object ComposeLocalConfiguration {
    @JvmField
    val key: k1.t_2<NodeConfiguration> = k1.t_2 { NodeConfiguration(0xFF3A5BA0L, 0xFF8A8D99L, 0x61000000L) }
}
