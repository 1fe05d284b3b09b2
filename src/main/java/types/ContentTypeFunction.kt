package types

/** The content type of the list item at an index (kind 2): none, so all items share one type. */
class ContentTypeFunction(@JvmField val kind: Int, @JvmField val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return null
    }
}
