package callbacks

import app.offers.ItemSource

/** Hands a block event of its kind, with its value, to the item source. */
class SourceCallback(private val source: ItemSource, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        source.onBlockEvent(kind, value)
    }
}
