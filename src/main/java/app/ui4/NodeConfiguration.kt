package app.ui4

/** The colours an expandable element's node is configured with: shown in full, collapsed and disabled. */
class NodeConfiguration(@JvmField val fullColor: Long, @JvmField val collapsedColor: Long, @JvmField val disabledColor: Long)
