// Stand-in for Compose UI's FontWeight (AAR-only): a weight from 1 to 1000, with the named weights
// the callers use (i normal, k semi-bold).
package o3

data class FontWeight(val weight: Int) {
    companion object {
        @JvmField
        val i = FontWeight(400)

        @JvmField
        val k = FontWeight(600)

        @JvmField
        val Bold = FontWeight(700)

        @JvmField
        val DEFAULT = i
    }
}
