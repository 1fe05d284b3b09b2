// Stand-in for Compose UI's FontWeight under the name app.text.FontWeight (AAR-only): 100 to 900.
package app.text

class FontWeight(@JvmField val weight: Int)
