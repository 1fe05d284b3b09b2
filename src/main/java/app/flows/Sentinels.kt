package app.flows

/** Markers flows compare by identity. NULL: nothing has arrived yet (a real null still counts as a value). */
object Sentinels {
    @JvmField
    val NULL: Any = object {
        override fun toString() = "NULL"
    }
}
