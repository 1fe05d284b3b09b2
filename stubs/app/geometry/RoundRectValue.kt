// Stand-in for Compose UI's RoundRect under the name app.geometry.RoundRectValue (AAR-only): the bounds and each
// corner's radius (x and y packed in a Long, like offsets).
package app.geometry

class RoundRectValue(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long,
    @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long,
    @JvmField val bottomLeftRadius: Long,
)
