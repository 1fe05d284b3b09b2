// Stand-in for Compose UI's AnnotatedString (AAR-only): text with styled ranges and link ranges.
package k3

class AnnotatedString(
    val text: String,
    val spanStyles: List<Range<SpanStyle>>,
    val links: List<Range<LinkAnnotation>>,
) {
    data class Range<T>(val item: T, val start: Int, val end: Int)

    /**
     * Appends text; a pushed link covers what is appended until it is popped.
     */
    class Builder {
        private val text = StringBuilder()
        private val styles = ArrayList<Range<SpanStyle>>()
        private val links = ArrayList<Range<LinkAnnotation>>()
        private val open = ArrayList<Pair<LinkAnnotation, Int>>()

        fun append(value: String) {
            text.append(value)
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            styles.add(Range(style, start, end))
        }

        /** Returns the index to pop it by. */
        fun pushLink(link: LinkAnnotation): Int {
            open.add(link to text.length)
            return open.size - 1
        }

        /** Closes the link at index and every link pushed after it. */
        fun pop(index: Int) {
            while (open.size > index) {
                val (link, start) = open.removeAt(open.size - 1)
                links.add(Range(link, start, text.length))
            }
        }

        fun toAnnotatedString(): AnnotatedString {
            pop(0)
            return AnnotatedString(text.toString(), styles.toList(), links.sortedBy { it.start })
        }
    }
}
