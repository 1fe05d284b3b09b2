package app.lazylist

/** The chat list's scroll position; an index past the end stops at the last item. */
class ChatListState(var itemCount: Int = 0) {
    var firstVisibleItemIndex: Int = 0
        private set
    var firstVisibleItemScrollOffset: Int = 0
        private set

    suspend fun scrollToItem(index: Int, scrollOffset: Int) {
        firstVisibleItemIndex = index.coerceIn(0, maxOf(itemCount - 1, 0))
        firstVisibleItemScrollOffset = scrollOffset
    }
}
