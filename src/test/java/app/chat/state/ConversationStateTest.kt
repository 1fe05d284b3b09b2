package app.chat.state

import app.melvoza.MelvoZaCache
import app.conversation3.DisposeCallback
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Part
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConversationStateTest {
    @Test
    fun partUuidsDropBlankAndRepeatedUuids() {
        val parts = listOf("a", " ", "", "a", "b").map { Part.Builder().withClientAssignedUuid(it) }
        val state = ConversationClientState(
            emptyMap(), Conversation(parts = parts), "7", CurrentlyTypingState(), Reactions(
                io.intercom.android.sdk.models.ReactionReply(), "p", "7"),
            object : BottomSheetState {}, LaunchMode.PROGRAMMATIC, null, null, object : ConnectionState2 {},
            emptyList(), emptyList(), FinStreamingData(), null, 0, 0, object : FloatingIndicatorState {}, null,
            false, false, null, object : ContentState {}, emptyList(),
        )
        assertEquals(setOf("a", "b"), state.partUuids)
        assertEquals(emptySet<String>(), state.copy(conversation = null).partUuids)
    }

    @Test
    fun disposingClearsTheCardCacheAndDetachesViews() {
        val context = RuntimeEnvironment.getApplication()
        val parent = android.widget.FrameLayout(context)
        val card = CardWebView(context)
        parent.addView(card)
        val key = MelvoZaCache.buildCacheKey("x?card_id=42&theme=dark")
        assertEquals("42#dark", key)
        MelvoZaCache.viewCache[key] = card
        DisposeCallback().dispose()
        assertTrue(MelvoZaCache.viewCache.isEmpty())
        assertEquals(0, parent.childCount)
    }
}
