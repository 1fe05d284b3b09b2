package app.lazylayout

import androidx.compose.runtime.Composable

/**
 * Supplies the items of a lazy layout (LazyItemProvider is one): how many, each one's key and content type, the
 * index of a key, and the composable of an item.
 */
interface StateHolder {
    val itemCount: Int

    fun getKey(index: Int): Any

    fun getContentType(index: Int): Any?

    /** The index of the item with this key, or -1. */
    fun getIndex(key: Any): Int

    @Composable
    fun RenderItem(index: Int, key: Any)
}
