package app.util5

/** Helpers the app's screens share. */
object SharedHelpers {
    /** A whole-pixel size (two ints packed in a long, width high) as a size of two floats packed the same way. */
    @JvmStatic
    fun pack(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** The attribute's products row (state, enabled, visible, onAction): one node with what it shows and offers. */
    @JvmStatic
    fun renderProductsSection(modifier: a2.q, state: Any?, enabled: Boolean, visible: Boolean, onAction: Function1<*, *>, composer: k1.g0_2, changed: Int) {
        app.compose.ComposeNodes.leaf(composer, 1711, modifier, "productsSection", arrayOf(state, enabled, visible, onAction)) {
            renderProductsSection(modifier, state, enabled, visible, onAction, it as k1.g0_2, changed or 1)
        }
    }
}
