// Stand-in for Compose UI's FocusManager under the name focus.FocusController (AAR-only): clear takes the focus away
// from whatever holds it (a null manager does nothing); cleared counts how often that happened.
package focus

open class FocusController {
    @Volatile
    var cleared: Int = 0
        private set

    open fun clearFocus() {
        cleared++
    }

    companion object {
        @JvmStatic
        fun clear(focus: FocusController?) {
            focus?.clearFocus()
        }
    }
}
