package keys

/** The key of a list item, by kind; kind 29 keys an item by itself. */
class KeyFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
