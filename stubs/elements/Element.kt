// Stand-in for Glance's Emittable as the widget translation names it (elements.Element, AAR-only): a j6.d_2 node with
// the size it was resolved to; provider() resolves a size against the parent's, attach keeps it.
package elements

open class Element : j6.d_2() {
    /** The element's own size; Wrap on both sides until set. */
    @JvmField
    var size: ElementSize = ElementSize(Dimension.Wrap, Dimension.Wrap)

    val modifier: j6.i_2
        get() = a()

    /** Resolves this element's size in a parent: a Fill side takes the parent's side, others stay. */
    open fun provider(): SizeResolver = SizeResolver { parent ->
        ElementSize(
            if (size.width == Dimension.Fill) parent.size.width else size.width,
            if (size.height == Dimension.Fill) parent.size.height else size.height,
        )
    }

    fun attach(resolved: ElementSize) {
        size = resolved
    }
}

/** Resolves an element's size against its parent's. */
fun interface SizeResolver {
    fun resolve(parent: widgets.ParentSize): ElementSize
}

/** One side of an element's size. */
sealed class Dimension {
    object Wrap : Dimension()
    object Fill : Dimension()
    object Expand : Dimension()
    data class Dp(val value: Float) : Dimension()
}

data class ElementSize(val width: Dimension, val height: Dimension)
