package app.misc

import androidx.compose.runtime.Composable

/**
 * Composes a lazy layout's item under its key and index. pinnedItems are the list's pinned items; nothing pins here
 * (no layout runs), so the content just composes.
 */
@Composable
fun StateHolderContent(key: Any?, index: Int, pinnedItems: MutableList<Any?>, content: @Composable () -> Unit) {
    content()
}
