package app.chatscroll

import androidx.compose.runtime.MutableState
import app.lazylist.ChatListState

/** On each change of the chat's latest item, scrolls to the end while the list follows the bottom. */
class ScrollToLatestAction(
    private val listState: ChatListState,
    private val followBottom: MutableState<*>,
    private val continuation: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(latest: Any?) {
        if (followBottom.value == true) {
            listState.scrollToItem(Int.MAX_VALUE, 0)
        }
    }
}
