/*
 * Exposes a lazy list's items through the StateHolder interface: count, content types and index
 * lookup come from intervals and keyMapper, and each item renders inside StateHolderContent with
 * the list's pinned items. Equality and hash use only intervals, so providers that differ only in
 * state or keyMapper compare equal.
 */
package app.misc

import androidx.compose.runtime.Composable
import app.lazylayout.StateHolder
import app.lists.ListState
import app.plugin.callback.TaggedHolder

class LazyItemProvider(
    @JvmField val state: ListState,
    @JvmField val intervals: ServiceConnectionListener,
    @JvmField val keyMapper: TaggedHolder,
) : StateHolder {
    override val itemCount: Int get() = intervals.intervalList().size

    /**
     * A null key from keyMapper falls back to the interval's default key for that index.
     */
    override fun getKey(index: Int): Any = keyMapper.getKey(index) ?: intervals.defaultKeyAt(index)

    override fun getContentType(index: Int): Any? = intervals.contentTypeAt(index)

    override fun getIndex(key: Any): Int = keyMapper.getIndex(key)

    @Composable
    override fun RenderItem(index: Int, key: Any) {
        StateHolderContent(key, index, state.pinnedItems) {
            intervals.renderItem(index)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false

        return intervals == other.intervals
    }

    override fun hashCode(): Int = intervals.hashCode()
}
