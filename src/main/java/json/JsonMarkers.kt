package json

/** Markers on a JSON reader's path stack. TOMBSTONE: an element that adds nothing to the path. */
object JsonMarkers {
    @JvmField
    val TOMBSTONE: Any = Any()
}
