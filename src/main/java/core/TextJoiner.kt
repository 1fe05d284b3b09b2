package core

/** Joins the parts' texts with the separator. */
class TextJoiner(private val separator: String, private val kind: Int) {
    fun join(parts: Iterable<*>): String = parts.joinToString(separator) { it.toString() }
}
