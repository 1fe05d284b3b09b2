// Stand-in for a bundled UI library's content view (AAR-only): refresh counts how often its content was redrawn.
package widgets

open class ContentView {
    @JvmField
    var refreshes = 0

    open fun refresh() {
        refreshes++
    }
}
