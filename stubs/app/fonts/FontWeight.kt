// Stand-in for Compose UI text's FontWeight constants under the name app.fonts.FontWeight (AAR-only).
package app.fonts

object FontWeight {
    @JvmField val Bold = o3.FontWeight(700)
}
