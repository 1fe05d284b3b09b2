package app.callbacks

/** A click handler picked by kind; kind 2 runs onClick. */
class ClickCallback(@JvmField val onClick: () -> Unit, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
