// Stand-in for Compose UI's Stroke under the name app.drawing.StrokeStyle (AAR-only): width, miter, cap, join; mask
// says which were left at their defaults.
package app.drawing

class StrokeStyle(
    @JvmField val width: Float,
    @JvmField val miter: Float,
    @JvmField val cap: Int,
    @JvmField val join: Int,
    @JvmField val mask: Int,
) : DrawStyleBase()
