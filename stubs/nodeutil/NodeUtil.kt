// Stand-in for Compose UI's draw-modifier helpers (AAR-only): nothing is drawn, so attaching and
// invalidating draw only counts the requests.
package nodeutil

object DrawRequests {
    @JvmField
    var attached: Int = 0

    @JvmField
    var invalidated: Int = 0
}

fun attachDraw(node: Any) {
    DrawRequests.attached++
}

fun invalidateDraw(node: Any) {
    DrawRequests.invalidated++
}
