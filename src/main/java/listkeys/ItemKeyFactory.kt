package listkeys

/** The key of the list item at an index (kind 4): the key function applied to items[index]. */
class ItemKeyFactory(@JvmField val kind: Int, @JvmField val keyFunction: (Any?) -> Any?, @JvmField val items: List<*>) :
    (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyFunction(items[(index as Number).toInt()])
}
