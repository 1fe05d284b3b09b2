// Stand-in for Compose UI's FontStyle (AAR-only): 0 normal, 1 italic.
package o3

data class FontStyle(val value: Int)
