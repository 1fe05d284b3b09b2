package app.markup

/**
 * Text with tags in square or angle brackets ("[b]bold[/b]", "<i>it</i>"): the parser splits it into plain runs and
 * tags; a <br> tag breaks the line.
 */
object MarkupText {
    /** A run of plain text, or a tag with its name (without the brackets). */
    data class Segment(val text: String, val isTag: Boolean)

    class Parser {
        // Splits text into plain runs and tags. A bracket that never closes is kept as plain text.
        fun M(text: String): List<Segment> {
            val segments = ArrayList<Segment>()
            val plain = StringBuilder()
            var i = 0
            while (i < text.length) {
                val open = text[i]
                val close = when (open) {
                    '[' -> text.indexOf(']', i + 1)
                    '<' -> text.indexOf('>', i + 1)
                    else -> -1
                }
                if (close > i + 1) {
                    if (plain.isNotEmpty()) {
                        segments.add(Segment(plain.toString(), false))
                        plain.setLength(0)
                    }
                    segments.add(Segment(text.substring(i + 1, close), true))
                    i = close + 1
                } else {
                    plain.append(open)
                    i++
                }
            }
            if (plain.isNotEmpty()) {
                segments.add(Segment(plain.toString(), false))
            }
            return segments
        }
    }

    @JvmField
    val parser = Parser()

    @JvmStatic
    fun hasMarkup(segments: List<Segment>): Boolean = segments.any { it.isTag }

    /** Adds the plain text's lines to [lines], tags dropped; a line break or a br tag starts a new line. */
    @JvmStatic
    fun collectLines(lines: MutableList<String>, segments: List<Segment>) {
        val line = StringBuilder()
        for (segment in segments) {
            if (segment.isTag) {
                if (segment.text.trim().trimEnd('/').trim().equals("br", ignoreCase = true)) {
                    lines.add(line.toString())
                    line.setLength(0)
                }
                continue
            }
            val parts = segment.text.split('\n')
            for ((index, part) in parts.withIndex()) {
                if (index > 0) {
                    lines.add(line.toString())
                    line.setLength(0)
                }
                line.append(part)
            }
        }
        lines.add(line.toString())
    }
}
