// Stand-in for Compose UI's TextUnit (AAR-only): a text size in scaled pixels, or unspecified.
package x3

data class TextUnit(val value: Float) {
    companion object {
        @JvmField
        val Unspecified = TextUnit(Float.NaN)
    }
}
