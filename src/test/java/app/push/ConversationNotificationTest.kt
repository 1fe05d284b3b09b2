package app.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A conversation push merged into the conversation's notification and shown. */
@RunWith(RobolectricTestRunner::class)
class ConversationNotificationTest {
    private lateinit var context: Application

    @Before
    fun grant() {
        context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        PushNotifier.activeNotifications = emptyList()
    }

    private fun push(author: String, text: String, conversation: String = "c1", isNew: Boolean = false) =
        ConversationNotificationLoader(1L, context, ConversationPushData(author, "", conversation, TextPayload(1, text), isNew), PushChannel.CHAT_REPLIES_CHANNEL).invoke()

    private fun shown() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun pushesOfOneConversationShareOneNotification() {
        push("Anna", "Hello")
        push("Ben", "Hi")
        push("Cleo", "Hey")
        push("Dan", "Other", conversation = "c2")
        assertEquals(2, PushNotifier.activeNotifications.size)
        val summary = PushNotifier.activeNotifications.first { it.conversationId == "c1" }
        // Three authors: the last one's name and the count of the others.
        assertEquals("Cleo + 2 others", summary.title)
        assertEquals(3, summary.entries.size)
        assertEquals(2, shown().size)
        // The conversation pushed last moves to the end.
        assertEquals("c2", PushNotifier.activeNotifications.last().conversationId)
    }

    @Test
    fun newConversationStartsOverAndBlankAuthorGetsGenericTitle() {
        push("", "First")
        assertEquals("New notifications", PushNotifier.activeNotifications.single().title)
        push("Anna", "Opened", isNew = true)
        push("Ben", "Again")
        // The entry before was a new conversation, so the list starts over with Ben's message alone.
        val summary = PushNotifier.activeNotifications.single()
        assertEquals(1, summary.entries.size)
        assertEquals("New notifications", summary.title)
    }

    @Test
    fun messengerPushIsReadAndMergedIntoItsConversationsNotification() = kotlinx.coroutines.runBlocking {
        val bundle = android.os.Bundle().apply {
            putString("intercom_push_type", "notification")
            putString("conversation_id", "c9")
            putString("author_name", "Anna")
            putString("message_data", """{"type":"image","title":"pic.png","url":"http://127.0.0.1/pic.png","width":4}""")
        }
        PushRepository.load(context, app.intercom.media.IntercomUtils.parsePushBundle(bundle), PushChannel.CHAT_REPLIES_CHANNEL)
        val summary = PushNotifier.activeNotifications.single()
        assertEquals("c9", summary.conversationId)
        assertEquals("Anna", summary.title)
        assertEquals(1, shown().size)
    }
}
