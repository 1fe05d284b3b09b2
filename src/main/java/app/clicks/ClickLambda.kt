package app.clicks

/**
 * A media thumbnail's click: the pager is asked to show the thumbnail's page ([index]). The
 * state slot is the one the caller keeps beside the pager (whether its scrolling is locked) and is
 * left as it is.
 */
class ClickLambda(
    @JvmField val index: Int,
    @JvmField val pager: p0.b_2,
    @JvmField val slot: k1.y0_2<*>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        pager.requestScrollToPage(index)
    }
}
