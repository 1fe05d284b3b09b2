// Stand-in for Compose UI's FontFamily (AAR-only): a generic family by name.
package o3

data class FontFamily(val name: String) {
    companion object {
        @JvmField
        val Monospace = FontFamily("monospace")
    }
}
