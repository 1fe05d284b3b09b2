/*
 * Checks that partUuids keeps each client-assigned uuid once, drops blank ones, and is empty when
 * the state has no conversation. Every other constructor argument gets a neutral value.
 */
package app.chat.state

import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Part
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversationStateTest {
    @Test
    fun partUuidsDropBlankAndRepeatedUuids() {
        // Of the five uuids "a", " ", "", "a", "b", the blank " " and the empty "" are dropped and
        // the second "a" merges with the first, leaving {"a", "b"}.
        val parts = listOf("a", " ", "", "a", "b").map { Part.Builder().withClientAssignedUuid(it) }
        val state = ConversationClientState(
            emptyMap(), Conversation(parts = parts), "7", CurrentlyTypingState(), Reactions(
                io.intercom.android.sdk.models.ReactionReply(), "p", "7"),
            object : BottomSheetState {}, LaunchMode.PROGRAMMATIC, null, null, object : ConnectionState2 {},
            emptyList(), emptyList(), FinStreamingData(), null, 0, 0, object : FloatingIndicatorState {}, null,
            false, false, null, object : ContentState {}, emptyList(),
        )
        assertEquals(setOf("a", "b"), state.partUuids)
        // With conversation set to null, partUuids is an empty set rather than an error.
        assertEquals(emptySet<String>(), state.copy(conversation = null).partUuids)
    }
}
