package app.ui4

/**
 * Reads a lazy list's state, by kind: 2 the first visible item's index, 4 the items laid out (the blocks a
 * snapshot flow of the list runs).
 */
class i2_2(@JvmField val state: l0.v, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        2 -> state.firstVisibleItemIndex
        else -> ArrayList(state.visibleItemsInfo)
    }
}
