package size

/** The size an image is requested at; ORIGINAL asks for the image's own size (no constraint on either side). */
data class Size(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
