// Stand-in for the media library's player controls view (AAR-only): refresh counts how often its controls were redrawn.
package media

open class PlayerController {
    @JvmField
    var refreshes = 0

    open fun refresh() {
        refreshes++
    }
}
