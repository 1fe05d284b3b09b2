package app.imaging

/** The size an image is asked for: each side in pixels, or null to follow the image; ORIGINAL keeps the image's own. */
data class Dimension(val width: Int?, val height: Int?) {
    companion object {
        @JvmField
        val ORIGINAL = Dimension(null, null)
    }
}
