package parsing

/** How message text is split into blocks: whether single line breaks inside a paragraph are kept. */
class ParserOptions @JvmOverloads constructor(@JvmField val keepLineBreaks: Boolean = true)
