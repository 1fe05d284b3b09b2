package app.messaging3

import app.intercom.RequestBodyFactory
import com.google.gson.JsonParser
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.ConversationResponse
import io.intercom.android.sdk.models.Part
import kotlinx.coroutines.runBlocking
import messengerserver.MessengerServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Success

@RunWith(RobolectricTestRunner::class)
class MessengerApiTest {
    private lateinit var server: MessengerServer

    @Before
    fun startServer() {
        server = MessengerServer("APP_ID_PLACEHOLDER").start(MessengerServer.DEFAULT_PORT)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun body(vararg extra: Pair<String, Any>): RequestBody {
        val map = AppServices.get().requestParams.toMap()
        map.putAll(extra)
        return ServiceComponents.gson().toJson(map).toRequestBody("application/json".toMediaType())
    }

    private fun text(value: String) = listOf(mapOf("type" to "paragraph", "text" to value))

    @Test
    fun requestBodiesCarryAppIdAndDevice() {
        val buffer = Buffer()
        RequestBodyFactory.buildRequestBody().writeTo(buffer)
        val json = JsonParser.parseString(buffer.readUtf8()).asJsonObject
        assertEquals("APP_ID_PLACEHOLDER", json["app_id"].asString)
        assertEquals("android", json["device_data"].asJsonObject["platform"].asString)
    }

    @Test
    fun conversationIsCreatedRepliedToAndFetched() = runBlocking {
        val api = AppServices.get().components.messengerApi()
        val created = api.createConversation(body("blocks" to text("Hello"))) as Success
        val conversation = (created.body as ConversationResponse.Builder).build().conversation
        val reply = api.replyToConversation(conversation.id, body("blocks" to text("Still there?"), "client_assigned_uuid" to "u-2")) as Success
        assertEquals("u-2", (reply.body as Part.Builder).build().clientAssignedUuid)

        val fetched = (api.fetchConversation(conversation.id, RequestBodyFactory.buildRequestBody()) as Success).body as Conversation
        assertEquals(listOf("Hello", "Still there?"), fetched.parts().map { it.blocks.single().text })
        assertTrue(fetched.lastPart().isUser)
    }
}
