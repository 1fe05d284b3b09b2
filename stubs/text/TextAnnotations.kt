// Stand-in for Compose UI's AnnotatedString annotations (AAR-only): what a range of text carries (a span or a
// paragraph style, ParagraphInfo), the range itself (IndexRange, start until end), a packed range (PackedRange, start
// in the high 32 bits and end in the low 32, as TextResolver.pack makes it), a span style (UnitDescriptor) and the
// styles of a link (LinkStyles: plain, focused, hovered and pressed).
package text

interface TextAnnotation

class ParagraphInfo : TextAnnotation

data class IndexRange(val start: Int, val end: Int)

data class PackedRange(val packedValue: Long)

class UnitDescriptor : TextAnnotation

data class LinkStyles(
    val style: UnitDescriptor?,
    val focusedStyle: UnitDescriptor?,
    val hoveredStyle: UnitDescriptor?,
    val pressedStyle: UnitDescriptor?,
)
