// Stand-in for Compose UI's small calls under the name app.extras.MiscCalls (AAR-only): running a layout's content
// in its node, and joining texts with a separator.
package app.extras

object MiscCalls {
    @JvmStatic
    fun invokeContent(changed: Int, composer: k1.Composer, content: Any?, endNode: Boolean) {
        nodehelpers.ContentInvoker.invokeContent(changed, composer, content, endNode)
    }

    /** The builder's text with text added, after separator when the builder is not empty. */
    @JvmStatic
    fun appendWithSeparator(builder: StringBuilder, text: String, separator: Char): String {
        if (builder.isNotEmpty()) builder.append(separator)
        return builder.append(text).toString()
    }
}
