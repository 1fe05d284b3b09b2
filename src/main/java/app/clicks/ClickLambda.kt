package app.clicks

/**
 * A media thumbnail's click: [selected] is set to the thumbnail's [index] (the picker's pager
 * follows it); the pager is kept for the caller's selection check.
 */
class ClickLambda(
    @JvmField val index: Int,
    @JvmField val pager: p0.b_2,
    @JvmField val selected: k1.MutableState<*>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (selected as k1.MutableState<Any?>).setValue(index)
    }
}
