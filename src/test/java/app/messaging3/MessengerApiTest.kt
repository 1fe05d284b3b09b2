package app.messaging3

import org.robolectric.RuntimeEnvironment
import app.intercom.RequestBodyFactory
import com.google.gson.JsonParser
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.ConversationResponse
import io.intercom.android.sdk.models.ConversationsResponse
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
import result.UploadFailure
import result.UploadTimeout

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
    fun startInitialisesServicesAndRequestBodies() {
        // MyApp.onCreate ran b0_2.n.y with the placeholders.
        val services = AppServices.get()
        assertEquals("APP_ID_PLACEHOLDER", services.appId)
        assertEquals("API_KEY_PLACEHOLDER", services.apiKey)
        val buffer = Buffer()
        RequestBodyFactory.buildRequestBody().writeTo(buffer)
        val json = JsonParser.parseString(buffer.readUtf8()).asJsonObject
        assertEquals("APP_ID_PLACEHOLDER", json["app_id"].asString)
        assertEquals("android", json["device_data"].asJsonObject["platform"].asString)
        assertTrue(services.components.serverUrl().startsWith("http://127.0.0.1:"))
    }

    @Test
    fun conversationIsCreatedRepliedToReadAndListed() = runBlocking {
        val api = AppServices.get().components.messengerApi()
        val created = api.createConversation(body("blocks" to text("Hello"))) as Success
        val conversation = (created.body as ConversationResponse.Builder).build().conversation
        val reply = api.replyToConversation(conversation.id, body("blocks" to text("Still there?"), "client_assigned_uuid" to "u-2")) as Success
        assertEquals("u-2", (reply.body as Part.Builder).build().clientAssignedUuid)

        val fetched = (api.fetchConversation(conversation.id, RequestBodyFactory.buildRequestBody()) as Success).body as Conversation
        assertEquals(listOf("Hello", "Still there?"), fetched.parts().map { it.blocks.single().text })
        assertTrue(fetched.lastPart().isUser)

        assertEquals(kotlin.Unit, (api.markConversationReadAsync(conversation.id, RequestBodyFactory.buildRequestBody()) as Success).body)
        val second = (api.createConversation(body("blocks" to text("Other"))) as Success).body as ConversationResponse.Builder
        val inbox = ((api.fetchInbox(RequestBodyFactory.buildRequestBody()) as Success).body as ConversationsResponse.Builder).build()
        // Newest activity first.
        assertEquals(listOf(second.build().conversation.id, conversation.id), inbox.conversations.map { it.id })
    }

    @Test
    fun refusalsAndUnreachableServerBecomeFailures() = runBlocking {
        val api = AppServices.get().components.messengerApi()
        assertEquals(404, (api.fetchConversation("missing", RequestBodyFactory.buildRequestBody()) as UploadFailure).code)
        val call = api.markConversationRead("1", RequestBodyFactory.buildRequestBody())
        assertEquals(404, call.execute().code())

        val services = AppServices.get()
        services.initialise(RuntimeEnvironment.getApplication(), "API_KEY_PLACEHOLDER", "OTHER_APP")
        try {
            val refused = services.components.messengerApi().openMessenger(RequestBodyFactory.buildRequestBody())
            assertEquals(401, (refused as UploadFailure).code)
        } finally {
            services.initialise(RuntimeEnvironment.getApplication(), "API_KEY_PLACEHOLDER", "APP_ID_PLACEHOLDER")
        }

        server.stop()
        val unreachable = services.components.messengerApi().openMessenger(RequestBodyFactory.buildRequestBody())
        assertTrue(unreachable is UploadTimeout)
    }
}
