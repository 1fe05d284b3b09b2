/*
 * Wraps a list behind read-only queries; instances come only from empty, which returns one shared
 * instance, or from of, which copies the arguments into a new list.
 */
package collections

/** A fixed list. */
class ImmutableSeq private constructor(private val list: List<Any?>) : ImmutableGroup {
    val size: Int
        get() = list.size

    fun isEmpty(): Boolean = list.isEmpty()

    fun get(index: Int): Any? = list[index]

    fun contains(item: Any?): Boolean = list.contains(item)

    override fun items(): List<*> = list

    companion object {
        private val EMPTY = ImmutableSeq(emptyList())

        @JvmStatic
        fun empty(): ImmutableSeq = EMPTY

        @JvmStatic
        fun of(vararg items: Any?): ImmutableSeq = ImmutableSeq(items.toList())
    }
}
