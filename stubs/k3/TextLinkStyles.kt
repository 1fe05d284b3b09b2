// Stand-in for Compose UI's TextLinkStyles (AAR-only): a link's style, and while focused, hovered
// or pressed.
package k3

data class TextLinkStyles(
    val style: SpanStyle?,
    val focusedStyle: SpanStyle?,
    val hoveredStyle: SpanStyle?,
    val pressedStyle: SpanStyle?,
)
