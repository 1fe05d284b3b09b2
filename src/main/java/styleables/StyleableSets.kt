package styleables

/** Attribute sets read from layouts. IMAGE_VIEW: 0 unused, 1 src, 2 tint, 3 tintMode. */
object StyleableSets {
    @JvmField
    val IMAGE_VIEW = intArrayOf(android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode)
}
