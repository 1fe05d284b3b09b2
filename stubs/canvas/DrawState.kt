// Stand-ins for Compose UI's draw context (AAR-only): its canvas, the packed size being drawn and the transform; the
// canvas keeps a save count and the last clip path with its op.
package canvas

class LayerCanvas {
    @JvmField var saveCount = 0
    @JvmField var clipPath: Any? = null
    @JvmField var clipOp = 0

    fun save() { saveCount++ }
    fun restore() { if (saveCount > 0) saveCount-- }
    fun clipPath(path: Any?, op: Int) { clipPath = path; clipOp = op }
}

class DrawState(private val canvas: LayerCanvas, @JvmField var size: Long, @JvmField val transform: Any?) {
    fun canvas(): LayerCanvas = canvas
    fun packedSize(): Long = size
    fun setPackedSize(value: Long) { size = value }
}
