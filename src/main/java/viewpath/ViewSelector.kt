package viewpath

/**
 * One step of a view path: the class name ("." this view, ".." its parent's children), the
 * position among visible siblings (-1 any), and the values the bits of [matchBitmask] ask to
 * compare: 1 id, 2 text, 4 tag, 8 content description, 0x10 hint.
 */
data class ViewSelector(
    val className: String,
    val index: Int = -1,
    val id: Int = -1,
    val text: String = "",
    val tag: String = "",
    val description: String = "",
    val hint: String = "",
    val matchBitmask: Int = 0,
)
