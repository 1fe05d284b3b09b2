// Stand-in for Compose UI's LinkAnnotation as the text nodes name it (AAR-only): a link over a text range, whose
// listener (if any) takes its clicks. UrlLink opens an address (drawn in its styles), ClickableLink only tells its
// listener.
package text

abstract class LinkTarget {
    abstract val listener: LinkListener?
}

fun interface LinkListener {
    fun onClick(link: LinkTarget)
}

class UrlLink(val url: String, override val listener: LinkListener? = null) : LinkTarget() {
    /** How the link is drawn in each of its states; null: the text's own style. */
    var styles: LinkStyles? = null

    constructor(url: String, styles: LinkStyles?, listener: LinkListener?) : this(url, listener) {
        this.styles = styles
    }
}

class ClickableLink(val tag: String, override val listener: LinkListener?) : LinkTarget()
