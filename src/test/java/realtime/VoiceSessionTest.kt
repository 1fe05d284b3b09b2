package realtime

import app.integration.SdkBridge
import app.integration.drain
import app.messaging3.AppServices
import app.notifications.InAppNotification
import app.store.ConversationStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VoiceSessionTest {
    private fun session() = ConnectionState(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun drainHandsOnWhatWasQueuedOnceAndResetDropsIt() = runBlocking {
        val connection = session()
        val drained = ArrayList<List<Any?>>()
        connection.sink = { drained.add(it) }
        val bridge = SdkBridge().apply { this.connection = connection }
        connection.enqueue("a")
        connection.enqueue("b")
        assertTrue(bridge.drain().isSuccess)
        bridge.drain()
        assertEquals(listOf(listOf("a", "b")), drained)
        connection.enqueue("c")
        connection.resetAwait()
        connection.drain()
        assertEquals(1, drained.size)
        assertSame(ConnectionIdle, connection.stateFlow.value)
    }

    @Test
    fun aBridgeWithoutSessionFailsInItsResultAndTheErrorIsReported() {
        val error = SdkBridge().drain().exceptionOrNull()!!
        ConversationStore.reportError(InAppNotification(1, error), @Suppress("UNCHECKED_CAST") (MutableStateFlow<Any>(Any()) as MutableStateFlow<app.chat.state.ConversationClientState>))
        assertSame(error, AppServices.get().crashReporter().lastHandled)
    }
}
