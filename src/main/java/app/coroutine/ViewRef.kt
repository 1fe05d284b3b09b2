package app.coroutine

/** A handle on the software keyboard of the screen a composable is in (ViewHandle is the one that can hide it). */
interface ViewRef

/** The keyboard handle that hides the keyboard; hidden tells whether it was asked to. */
open class ViewHandle : ViewRef {
    @Volatile
    var hidden: Boolean = false
        private set

    open fun hide() {
        hidden = true
    }

    open fun show() {
        hidden = false
    }
}
