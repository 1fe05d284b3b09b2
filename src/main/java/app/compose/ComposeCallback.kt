package app.compose

/**
 * A callback whose job is picked by kind. Kind 15 is a layout callback: it keeps the size of the placed layout
 * (app.compose4.LayoutInfo) in state.
 */
class ComposeCallback(@JvmField val state: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            15 -> (state as runtime.StateHolder).setValue((arg as app.compose4.LayoutInfo).size)
        }
        return Unit
    }
}
