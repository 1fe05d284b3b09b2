// Stand-in for Compose UI's GraphicsLayerScope under the name app.graphics.LayerScope (AAR-only): the layer's size
// (packed floats), scale and transform origin.
package app.graphics

class LayerScope(@JvmField val size: Long) {
    @JvmField
    var scale: Float = 1f

    @JvmField
    var origin: Long = 0L

    fun setScale(value: Float) {
        scale = value
    }

    fun setOrigin(value: Long) {
        origin = value
    }
}
