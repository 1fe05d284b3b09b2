// Stand-in for Compose UI's font weights (AAR-only) under the name app.fonts.FontWeights.
package app.fonts

object FontWeights {
    @JvmField val TITLE = o3.FontWeight(600)
    @JvmField val SUBTITLE = o3.FontWeight(400)
}
