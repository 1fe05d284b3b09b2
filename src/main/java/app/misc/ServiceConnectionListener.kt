package app.misc

import app.plugin.callback.TaggedHolder
import lazylayout.IndexKey
import lazylayout.Interval
import lazylayout.ItemContent
import lazylayout.LayoutContent

/**
 * The item intervals of a lazy list, built by running content against a list scope: each declared item or run of
 * items becomes one interval of the kind-12 TaggedHolder (value the intervals, base the item count).
 */
class ServiceConnectionListener(@JvmField val content: Function1<*, *>) : LayoutContent<Any?>() {
    /** One declaration of the scope as an interval's content. */
    class Item(@JvmField val declaration: l0.g_2.Declaration) : ItemContent {
        override fun getKey(): ((Int) -> Any)? {
            val key = declaration.key ?: return null
            if (declaration.count == 1 && key !is Function1<*, *>) {
                return { _: Int -> key }
            }
            @Suppress("UNCHECKED_CAST")
            return key as? (Int) -> Any
        }
    }

    private val intervals = TaggedHolder(12, 0.toByte())

    init {
        val scope = l0.g_2()
        @Suppress("UNCHECKED_CAST")
        (content as Function1<Any?, Any?>).invoke(scope)
        for (declaration in scope.declarations) {
            if (declaration.count > 0) {
                intervals.addInterval(declaration.count, Item(declaration))
            }
        }
    }

    override fun intervals(): TaggedHolder = intervals

    /** The interval of each item, by item index. */
    fun intervalList(): List<Interval> = object : AbstractList<Interval>() {
        override val size: Int get() = intervals.base

        override fun get(index: Int): Interval = intervals.intervalAt(index)
    }

    /** The key an item has when its interval gives none: its index. */
    fun defaultKeyAt(index: Int): Any = IndexKey(index)

    fun contentTypeAt(index: Int): Any? {
        val interval = intervals.intervalAt(index)
        val type = (interval.content as Item).declaration.contentType
        if (type is Function1<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return (type as Function1<Int, Any?>).invoke(index - interval.start)
        }
        return type
    }

    /** Runs the item's content: a single item's with the scope, a run's with the scope and its index in the run. */
    fun renderItem(index: Int) {
        val interval = intervals.intervalAt(index)
        val declaration = (interval.content as Item).declaration
        when (val itemContent = declaration.content) {
            is Function2<*, *, *> -> {
                @Suppress("UNCHECKED_CAST")
                (itemContent as Function2<Any?, Int, Any?>).invoke(this, index - interval.start)
            }
            is Function1<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                (itemContent as Function1<Any?, Any?>).invoke(this)
            }
        }
    }
}
