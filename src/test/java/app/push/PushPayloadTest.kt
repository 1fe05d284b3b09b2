package app.push

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A conversation push's message data, read by its type through PushPayload's serializer. */
class PushPayloadTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = PushPayload.Companion.serializer() as kotlinx.serialization.KSerializer<PushPayload>

    @Test
    fun messageDataIsReadByType() {
        val text = Json.decodeFromString(serializer, """{"type":"text","message":"Hi there"}""") as TextPayload
        assertEquals("Hi there", text.message)
        val image = Json.decodeFromString(serializer, """{"type":"image","title":"pic.png","url":"http://127.0.0.1/pic.png"}""") as ImagePayload
        assertEquals("pic.png", image.title)
        assertEquals("http://127.0.0.1/pic.png", image.url)
        val attachment = Json.decodeFromString(serializer, """{"type":"attachment","title":"a.pdf","url":"http://127.0.0.1/a.pdf"}""") as AttachmentPayload
        assertEquals("a.pdf", attachment.title)
        // Written back, the type leads and the fields follow in their element order.
        assertEquals("""{"type":"text","message":"Hi there"}""", Json.encodeToString(serializer, text))
    }

    @Test
    fun missingFieldOrUnknownTypeFails() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """{"type":"image","title":"pic.png"}""")
        }
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString(serializer, """{"type":"video","url":"x"}""")
        }
    }
}
