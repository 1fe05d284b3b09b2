// Stand-in for Compose UI's LinkAnnotation (AAR-only): a link over a text range; Clickable hands
// clicks to its listener.
package k3

abstract class LinkAnnotation {
    abstract val styles: TextLinkStyles?

    class Clickable(
        val tag: String,
        override val styles: TextLinkStyles?,
        val linkInteractionListener: LinkInteractionListener?,
    ) : LinkAnnotation()
}

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}
