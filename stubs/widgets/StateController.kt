// Stand-in for a bundled UI library's enabled-state controller (AAR-only): whether it is enabled.
package widgets

open class StateController {
    @JvmField
    var enabled = true

    open fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
