package app.dispatch

import app.bridge3.ReplyHandler
import app.bridge3.TaggedPair
import app.error.CodedException
import app.result2.Failure
import app.result2.Result
import error.ChapterModel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorDetailsMapperTest {
    private val replies = mutableListOf<Any?>()
    private val codec = object : MessageCodec<Any?> {
        override fun encodeMessage(message: Any?): ByteBuffer {
            replies.add(message)
            return ByteBuffer.allocate(0)
        }

        override fun decodeMessage(message: ByteBuffer?): Any? = null
    }
    private val pair = TaggedPair(0, ReplyHandler(BasicMessageChannel(null, "auth", codec)), BinaryMessenger.BinaryReply { })

    private fun reply(index: Int, value: Any?): Any? {
        ErrorDetailsMapper(pair, index).invoke(Result(value))
        return replies.removeAt(0)
    }

    @Test
    fun repliesWithTheValueOrWithCodeMessageAndDetails() {
        val model = ChapterModel()
        assertEquals(listOf(model), reply(14, model))
        // Index 0 drops the success value.
        assertEquals(listOf(null), reply(0, "ignored"))
        assertEquals(listOf("denied", "No access", null), reply(0, Failure(DetailedException("denied", "No access"))))
        assertEquals(listOf("c", "m", mapOf("k" to 1)), reply(12, Failure(CodedException("c", "m", mapOf("k" to 1)))))
    }

    @Test
    fun otherErrorsReplyWithTheirClassNameTextAndTrace() {
        val list = reply(12, Failure(IllegalStateException("closed"))) as List<*>
        assertEquals("IllegalStateException", list[0])
        assertEquals("java.lang.IllegalStateException: closed", list[1])
        assertTrue((list[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: closed"))
    }
}
