package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lazylayout.StateHolder
import app.misc.StateHolderContent
import app.plugin.callback.TaggedHolder
import lazygrid.GridContent

/** The items of a lazy grid, as LazyItemProvider is for a list: state the grid's, intervals its declared items. */
class Badge2(
    @JvmField val state: PlaybackController,
    @JvmField val intervals: GridContent,
    @JvmField val keyMapper: TaggedHolder,
) : StateHolder {
    override val itemCount: Int get() = intervals.itemCount()

    /** An explicit key from keyMapper wins; the interval's default key is used only when it has none. */
    override fun getKey(index: Int): Any = keyMapper.getKey(index) ?: intervals.defaultKeyAt(index)

    override fun getContentType(index: Int): Any? = intervals.contentTypeAt(index)

    override fun getIndex(key: Any): Int = keyMapper.getIndex(key)

    @Composable
    override fun RenderItem(index: Int, key: Any) {
        StateHolderContent(key, index, state.pinnedItems) {
            intervals.renderItem(index)
        }
    }

    /** RenderItem as the grid's item lambdas call it, with their composer and changed flags. */
    fun render(index: Int, key: Any, composer: Composer?, changed: Int) = RenderItem(index, key)

    /** Equality and hashCode look only at intervals, as for LazyItemProvider. */
    override fun equals(other: Any?): Boolean = this === other || (other is Badge2 && intervals == other.intervals)

    override fun hashCode(): Int = intervals.hashCode()
}
