// Stand-in for AndroidX Core's Insets (AAR-only): four insets, left, top, right and bottom; of makes one.
package graphics

data class InsetBox(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    companion object {
        @JvmStatic
        fun of(left: Int, top: Int, right: Int, bottom: Int): InsetBox = InsetBox(left, top, right, bottom)
    }
}
