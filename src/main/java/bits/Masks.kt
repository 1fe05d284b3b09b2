package bits

/**
 * Masks over a packed bounds entry's flag long: bits 0-24 id, 25-49 parent id (or a scan start), 50-59 span.
 */
object Masks {
    /** Everything but the span (bits 50-59). */
    const val CLEAR_SPAN: Long = (0x3ffL shl 50).inv()

    /** Everything but bits 25-49. */
    const val CLEAR_PARENT: Long = (0x1ffffffL shl 25).inv()
}
