package androidx.lifecycle

import avatar.ReactionStreamHandler
import com.example.liteavatar.api.ReactionEvent
import io.flutter.plugin.common.EventChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendBlocksTest {
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    private fun run(kind: Int, b: Any?, c: Any?): Any? = s_2(b, c, done, kind).invoke(b, done)

    @Test
    fun keyDerivationDependsOnSaltAndPassword() {
        val key = run(18, "salt", "secret".toCharArray()) as javax.crypto.spec.SecretKeySpec
        assertEquals("AES", key.algorithm)
        assertEquals(32, key.encoded.size)
        assertArrayEquals(key.encoded, (run(18, "salt", "secret".toCharArray()) as javax.crypto.spec.SecretKeySpec).encoded)
        assertNotEquals(key, run(18, "pepper", "secret".toCharArray()))
    }

    @Test
    fun reactionEventsReachTheListeningSink() {
        val sent = ArrayList<Any?>()
        val handler = ReactionStreamHandler()
        run(5, ReactionEvent.IdlePlaying, handler)
        handler.onListen(null, object : EventChannel.EventSink {
            override fun success(event: Any?) { sent.add(event) }
            override fun error(code: String?, message: String?, details: Any?) {}
            override fun endOfStream() {}
        })
        run(5, ReactionEvent.IdlePlaying, handler)
        assertEquals(listOf<Any?>(mapOf("event" to "idlePlaying")), sent)
    }
}
