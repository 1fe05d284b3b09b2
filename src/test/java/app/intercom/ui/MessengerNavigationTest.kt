package app.intercom.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import y9.v

@RunWith(RobolectricTestRunner::class)
class MessengerNavigationTest {
    @Test
    fun homeClicksAndCallbacksOpenTheirRoutesAndFeedbackGoesBack() {
        val nav = v("HOME")
        ConversationComposableLambdaState(nav, 1).invoke()
        NavigationCallback(nav, 1).invoke("42")
        NavigationCallback(nav, 4).invoke("c7")
        assertEquals(listOf("HOME", "MESSAGES", "CONVERSATION?conversationId=42", "COLLECTION_DETAILS/c7"), nav.backStack)
        assertEquals("CONVERSATION?conversationId=42", nav.previousEntry())
        NavigationCallback(nav, 5).invoke(null)
        assertEquals("CONVERSATION?conversationId=42", nav.backStack.last())
    }
}
