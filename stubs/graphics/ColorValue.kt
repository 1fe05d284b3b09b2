// Stand-in for Compose UI's Color (AAR-only): an ARGB colour packed in a long.
package graphics

data class ColorValue(val argb: Long) {
    companion object {
        /** The colour used where none is known: opaque black. */
        @JvmField
        val fallback = ColorValue(0xFF000000L)
    }
}
