// Stand-in for Compose foundation's scroll scope under the names gestures.ScrollHandler and gestures.ScrollSession
// (AAR-only): scrollBy hands a delta to the scrolled thing and gives the part it took (all of it here, added to
// scrolled).
package gestures

class ScrollSession

open class ScrollHandler {
    @JvmField
    var scrolled = 0f

    open fun scrollBy(session: ScrollSession?, delta: Float): Float {
        scrolled += delta
        return delta
    }
}
