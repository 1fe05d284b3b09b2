package lazygrid

import app.misc.ServiceConnectionListener
import app.plugin.callback.TaggedHolder
import lazylayout.LayoutContent

/**
 * The item intervals of a lazy grid: its items are declared as a list's are (content run against the list scope),
 * one interval per declared item or run, each item taking one cell.
 */
class GridContent(@JvmField val content: Function1<*, *>) : LayoutContent<Any?>() {
    private val items = ServiceConnectionListener(content)

    override fun intervals(): TaggedHolder = items.intervals()

    fun itemCount(): Int = items.intervalList().size

    fun defaultKeyAt(index: Int): Any = items.defaultKeyAt(index)

    fun contentTypeAt(index: Int): Any? = items.contentTypeAt(index)

    fun renderItem(index: Int) = items.renderItem(index)
}
