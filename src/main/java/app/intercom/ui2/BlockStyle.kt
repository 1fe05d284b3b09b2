package app.intercom.ui2

/**
 * How a message block is styled: bubble the bubble around the part, contentPadding the padding of the blocks in it,
 * shape the shape of an inner block. Callers that only hand it on may give none of them.
 */
open class BlockStyle @JvmOverloads constructor(
    @JvmField val bubble: BlockBubbleStyle? = null,
    @JvmField val contentPadding: app.foundation.PaddingSpec? = null,
    @JvmField val shape: app.shapes.Shape? = null,
)

/** A part's bubble: its background colour (ARGB long), padding, shape and border. */
class BlockBubbleStyle(
    @JvmField val backgroundColor: Long,
    @JvmField val padding: app.foundation.PaddingSpec,
    @JvmField val shape: app.shapes.Shape,
    @JvmField val border: Any?,
)
