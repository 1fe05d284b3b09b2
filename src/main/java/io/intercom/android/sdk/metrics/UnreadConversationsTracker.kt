/*
 * Publishes the number of unread conversations as a StateFlow that starts at 0. track reads the
 * unread ids from UsersResponse or LogEventResponse answers and ignores any other type.
 */
package io.intercom.android.sdk.metrics

import io.intercom.android.sdk.models.LogEventResponse
import io.intercom.android.sdk.models.UsersResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Follows how many conversations are unread, from each users or logged-event answer. */
class UnreadConversationsTracker {
    private val count = MutableStateFlow(0)

    val unreadCount: StateFlow<Int>
        get() = count

    fun track(response: Any) {
        val unread = when (response) {
            is UsersResponse -> response.unreadConversations
            is LogEventResponse -> response.unreadConversations
            else -> return
        }
        // StateFlow drops a value equal to the current one, so collectors see only changes.
        count.value = unread.unreadConversationIds.size
    }
}
