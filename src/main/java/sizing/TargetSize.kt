package sizing

/**
 * The size an image is decoded for, in pixels; a null side is not bounded. ORIGINAL keeps the
 * source's own size.
 */
class TargetSize(@JvmField val width: Int?, @JvmField val height: Int?) {
    companion object {
        @JvmField
        val ORIGINAL = TargetSize(null, null)
    }
}
