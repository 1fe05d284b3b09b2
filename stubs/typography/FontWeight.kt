// Stand-in for Compose UI's FontWeight (AAR-only): a weight from 1 to 1000 (400 normal, 700 bold).
package typography

data class FontWeight(val weight: Int)
