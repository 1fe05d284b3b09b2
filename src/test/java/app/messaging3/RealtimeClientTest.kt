package app.messaging3

import app.store.ConversationRefreshRequested
import app.coroutine.r2_2
import io.intercom.android.nexus.d_2
import io.prilazo.lib.realtime.ConnectionState
import messenger.ConnectRequested
import messenger.DisconnectRequested
import messenger.ReconnectRequested
import io.intercom.android.sdk.models.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import messengerserver.MessengerServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payload.EventPayload

@RunWith(RobolectricTestRunner::class)
class RealtimeClientTest {
    private val client = AppServices.get().components.nexusClient() as RealtimeClient
    private val store = AppServices.get().appStateStore

    private fun send(type: Int, vararg fields: Pair<String, Any>) = client.b(d_2(type, EventPayload().apply { putAll(fields) }))

    @Test
    fun generatedTitleRenamesTheConversation() {
        store.conversations.value = listOf(Conversation(id = "7"), Conversation(id = "8"))
        send(11, "conversationId" to "7", "title" to "Billing question")
        // An empty title changes nothing.
        send(11, "conversationId" to "8", "title" to "")
        assertEquals(listOf("Billing question", ""), store.conversations.value.map { it.title })
    }

    @Test
    fun unreadUsersAnswerFillsTheUnreadConversationsTheSyncKeeps() = runBlocking {
        val server = MessengerServer("APP_ID_PLACEHOLDER").start(MessengerServer.DEFAULT_PORT)
        try {
            val vm = app.conversation2.ConversationViewModel(null, app.chat.state.LaunchMode.PROGRAMMATIC, null, null)
            // Sent on a state of its own, so no sync of the view model's reads the conversation.
            vm.messageSender.sendComment(kotlinx.coroutines.flow.MutableStateFlow(vm.stateFlow.value), listOf(io.intercom.android.sdk.blocks.lib.models.Block.Builder().withType("paragraph").withText("Hello").build()), "u-1")
            server.adminReply("1", "How can we help?")
            send(14, "conversationId" to "1")
            // The users answer names conversation 1 unread; the store's unread ids (which a conversation's sync adds to
            // and takes from) hold it.
            withTimeout(10_000) { while (!store.unreadConversationIds.value.contains("1")) delay(20) }
        } finally {
            server.stop()
        }
    }

    @Test
    fun startedMessengerConnectsWithTheServersConfigAndHandsItsEventOn() = runBlocking {
        val server = MessengerServer("APP_ID_PLACEHOLDER").start(MessengerServer.DEFAULT_PORT)
        try {
            server.startRealtime()
            // The app's start began following the store's events (ConnectRealtimeJob); the users answer's config
            // names the realtime endpoint, and the client connects to it.
            client.requestUsers()
            withTimeout(10_000) { while (server.realtimeClients() == 0) delay(20) }
            // The channel side follows the same config: it asks for its channel and sets it up.
            val manager = AppServices.get().components.ablyManager()
            withTimeout(10_000) { while (manager.channel == null) delay(20) }
            assertEquals("conversations-APP_ID_PLACEHOLDER", manager.channelName)
            val refresh = async(Dispatchers.Unconfined) { store.eventsFlow.first() }
            yield()
            server.pushRealtime("NewComment", com.google.gson.JsonObject().apply { addProperty("conversationId", "9") })
            assertEquals(ConversationRefreshRequested("9"), withTimeout(10_000) { refresh.await() })
        } finally {
            client.disconnect()
            server.stop()
        }
    }
}
