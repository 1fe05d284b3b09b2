package app.util5

/** Index and size check messages. */
object Messages {
    /**
     * Puts the arguments into the template's "%s" slots in order. Arguments left over are
     * appended in square brackets; slots left over stay as "%s".
     */
    @JvmStatic
    fun format(template: String, vararg args: Any?): String {
        val out = StringBuilder(template.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val slot = template.indexOf("%s", start)
            if (slot == -1) break
            out.append(template, start, slot).append(args[i++])
            start = slot + 2
        }
        out.append(template, start, template.length)
        if (i < args.size) {
            out.append(" [").append(args[i++])
            while (i < args.size) out.append(", ").append(args[i++])
            out.append(']')
        }
        return out.toString()
    }
}
