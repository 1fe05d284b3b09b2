// Stand-in for Compose UI's ImageVector and its builder (AAR-only): a tree of groups and paths built from a vector
// drawable, and a painter for it.
package app.imagevector

import app.painter.PainterBase
import k1.Composer

class ImageVector(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val root: VectorGroupNode,
    @JvmField val tintColor: Long,
    @JvmField val blendMode: Int,
    @JvmField val autoMirrored: Boolean,
)

/** A group still being built; its children are added until it is closed. */
class VectorGroupParams(
    @JvmField val name: String,
    @JvmField val rotation: Float,
    @JvmField val pivotX: Float,
    @JvmField val pivotY: Float,
    @JvmField val scaleX: Float,
    @JvmField val scaleY: Float,
    @JvmField val translationX: Float,
    @JvmField val translationY: Float,
    @JvmField val clipPathData: List<Any?>,
    defaults: Int,
) {
    @JvmField val children = ArrayList<Any?>()
}

class VectorGroupNode(
    @JvmField val name: String,
    @JvmField val rotation: Float,
    @JvmField val pivotX: Float,
    @JvmField val pivotY: Float,
    @JvmField val scaleX: Float,
    @JvmField val scaleY: Float,
    @JvmField val translationX: Float,
    @JvmField val translationY: Float,
    @JvmField val clipPathData: List<Any?>,
    @JvmField val children: List<Any?>,
)

class VectorPathNode(
    @JvmField val name: String,
    @JvmField val pathData: List<Any?>,
    @JvmField val fillType: Int,
    @JvmField val fill: Any?,
    @JvmField val fillAlpha: Float,
    @JvmField val stroke: Any?,
    @JvmField val strokeAlpha: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val lineCap: Int,
    @JvmField val lineJoin: Int,
    @JvmField val miterLimit: Float,
    @JvmField val trimStart: Float,
    @JvmField val trimEnd: Float,
    @JvmField val trimOffset: Float,
)

/** Builds one ImageVector: nodes is the stack of open groups, the root first. */
class VectorBuilder(
    name: String?,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Long,
    private val blendMode: Int,
    private val autoMirrored: Boolean,
    defaults: Int,
) {
    private val name = name ?: ""
    @JvmField val nodes = ArrayList<Any?>()
    @JvmField var consumed = false

    init {
        nodes.add(VectorGroupParams("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, emptyList(), 0))
    }

    /**
     * Only build is offered here, unlike Compose's ImageVector.Builder, which also has addGroup,
     * addPath and clearGroup, so the root group stays empty unless a caller fills nodes directly.
     */
    fun build(): ImageVector {
        check(!consumed) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
        // Groups left open are closed into their parents.
        while (nodes.size > 1) {
            val popped = nodes.removeAt(nodes.size - 1) as VectorGroupParams
            (nodes[nodes.size - 1] as VectorGroupParams).children.add(close(popped))
        }
        consumed = true
        return ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
            close(nodes[0] as VectorGroupParams), tintColor, blendMode, autoMirrored)
    }

    private fun close(p: VectorGroupParams) = VectorGroupNode(p.name, p.rotation, p.pivotX, p.pivotY, p.scaleX,
        p.scaleY, p.translationX, p.translationY, p.clipPathData, p.children)
}

/** Paints an ImageVector; its intrinsic size is the vector's default size. */
class VectorPainter(@JvmField val imageVector: ImageVector) : PainterBase() {
    /**
     * The vector's default width and height are packed as they are, with no density conversion,
     * unlike Compose's VectorPainter, whose intrinsic size is the default size converted to
     * pixels.
     */
    override val intrinsicSize: Long
        get() = (imageVector.defaultWidth.toRawBits().toLong() shl 32) or
            (imageVector.defaultHeight.toRawBits().toLong() and 0xffffffffL)
}

object VectorPainters {
    @JvmStatic
    fun rememberPainter(imageVector: ImageVector, composer: Composer): PainterBase {
        val remembered = composer.rememberedValue()
        if (remembered is VectorPainter && remembered.imageVector === imageVector) return remembered
        val painter = VectorPainter(imageVector)
        composer.updateRememberedValue(painter)
        return painter
    }
}
