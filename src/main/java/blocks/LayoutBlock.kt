package blocks

/** How a layout block lays out its children. */
sealed class LayoutBlock

/** Children side by side. */
class HorizontalBlock : LayoutBlock()

/** Children one under another. */
class VerticalBlock : LayoutBlock()

/** Any other layout (e.g. stacked). */
class OtherBlock : LayoutBlock()
