// Stand-in for Compose material's tab indicator sizing under the name app.material.IndicatorMath (AAR-only): the
// indicator's width at a fraction of the way between its base width and the layer's, and the origin it scales from.
package app.material

import app.graphics.LayerScope

object IndicatorMath {
    /** Centre of the layer (0.5, 0.5 as packed floats). */
    @JvmField
    val ORIGIN: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun baseSize(layer: LayerScope, fraction: Float): Float = Float.fromBits((layer.size shr 32).toInt())

    @JvmStatic
    fun scaledSize(layer: LayerScope, fraction: Float): Float = baseSize(layer, fraction) * fraction
}
