package printing

/** JSON text output. */
object DeferredMessage {
    /** Appends value to builder as a quoted JSON string: quote, backslash and control characters escaped. */
    @JvmStatic
    fun appendQuoted(value: String, builder: StringBuilder) {
        builder.append('"')
        for (c in value) {
            when {
                c == '"' -> builder.append("\\\"")
                c == '\\' -> builder.append("\\\\")
                c == '\n' -> builder.append("\\n")
                c == '\r' -> builder.append("\\r")
                c == '\t' -> builder.append("\\t")
                c == '\b' -> builder.append("\\b")
                c == '\u000c' -> builder.append("\\f")
                c < ' ' -> builder.append(String.format("\\u%04x", c.code))
                else -> builder.append(c)
            }
        }
        builder.append('"')
    }
}
