package app.model

/** The view that contains another one, and the platform it was recorded on (a source kind from 1). */
data class ContainerInfo(@JvmField val view: ViewInfo, @JvmField val source: Int)
