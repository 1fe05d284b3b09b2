// Stand-in for Compose foundation's text field selection manager under the name e1.SelectionManager (AAR-only): the
// drag position (null when not dragging), the value (text and selection: start high, end low), the handle dragged,
// the field's state (its layout and text) and the offset mapping of its visual transformation. Plain text layout:
// one line per '\n'-separated line, glyphs of a fixed width and lines of a fixed height.
package e1

class SelectionManager {
    @JvmField
    var dragPositionValue: geometry.Offset? = null

    @JvmField
    var value = TextValue(Text(""), 0L)

    @JvmField
    val draggingHandle = k1.h1_2(null, null)

    @JvmField
    var textState: TextState? = null

    @JvmField
    var offsetMapping: OffsetMapping = OffsetMapping { it }

    fun dragPosition(): geometry.Offset? = dragPositionValue

    fun textValue(): TextValue = value

    /** The text as shown (through the offset mapping's transformation: the same text here). */
    fun transformedText(): Text? = value.text

    class Text(@JvmField val text: String)

    class TextValue(@JvmField val text: Text, @JvmField val selection: Long)

    class TextState(@JvmField val textDelegate: TextDelegate, private val layout: LayoutResult?) {
        fun layoutResult(): LayoutResult? = layout
    }

    class TextDelegate(@JvmField val text: Text?)

    /** The layout of the field's text; toInnerCoordinates maps a field offset into the text (no padding here). */
    class LayoutResult(@JvmField val value: TextLayout) {
        fun toInnerCoordinates(offset: Long): Long = offset
    }

    class TextLayout(text: String, glyphWidth: Float, lineHeight: Float) {
        @JvmField
        val multiParagraph = Paragraph(text, lineHeight)
        private val lines = text.split('\n')
        private val width = glyphWidth

        fun lineLeft(line: Int): Float = 0f

        fun lineRight(line: Int): Float = lines[line].length * width
    }

    class Paragraph(private val text: String, private val lineHeight: Float) {
        fun lineForOffset(offset: Int): Int = text.substring(0, offset).count { it == '\n' }

        fun lineTop(line: Int): Float = line * lineHeight

        fun lineBottom(line: Int): Float = (line + 1) * lineHeight
    }

    fun interface OffsetMapping {
        fun originalToTransformed(offset: Int): Int
    }
}
