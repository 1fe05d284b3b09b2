/*
 * Checks the listeners and forwarders around the shared realtime channel manager. Channel state
 * changes become a lost-continuity marker, and channel messages become NewComment events or a
 * fallback marker. A channel connection flow delivers events only while it is collected. Each test
 * installs on the manager a listener that appends to events, then drives the matching forwarder.
 */
package app.messaging3

import app.messaging.NewComment
import app.messaging.SingletonState
import app.messaging.StateKind
import io.prilazo.lib.realtime.ChannelEvent
import io.prilazo.lib.realtime.ChannelState
import io.prilazo.lib.realtime.ChannelStateListener.ChannelStateChange
import io.prilazo.lib.types.Message
import app.messaging.DeltaCallback
import io.prilazo.lib.realtime.ConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealtimeListenersTest {
    private val events = ArrayList<Any>()
    private val manager = AppServices.get().components.ablyManager()

    /**
     * The previous state is always attaching, so only the event, the new state and the resumed
     * flag vary between calls.
     */
    private fun change(event: ChannelEvent, state: ChannelState, resumed: Boolean) =
        ChannelStateChange(event, state, ChannelState.attaching, resumed)

    @Test
    fun reattachWithoutResumeReportsLostContinuity() {
        manager.channelStateListener = AblyChannelStateListener(manager) { events.add(it) }
        val forwarder = AblyChannelStateForwarder(manager)
        // The first attach is never a loss, even unresumed.
        forwarder.onChannelStateChanged(change(ChannelEvent.attached, ChannelState.attached, false))
        // The manager records the first attach even though nothing is emitted for it.
        assertTrue(manager.hasBeenAttached)
        assertTrue(events.isEmpty())
        // A resumed reattach emits nothing either.
        forwarder.onChannelStateChanged(change(ChannelEvent.attached, ChannelState.attached, true))
        assertTrue(events.isEmpty())
        forwarder.onChannelStateChanged(change(ChannelEvent.update, ChannelState.detached, false))
        forwarder.onChannelStateChanged(change(ChannelEvent.attached, ChannelState.attached, false))
        // Together, the detach and the unresumed reattach that follows produce two SingletonState
        // entries.
        assertEquals(listOf<Any>(SingletonState.INSTANCE, SingletonState.INSTANCE), events)
    }

    @Test
    fun newCommentMessagesBecomeNewCommentEvents() {
        manager.messageListener = AblyMessageListener(manager) { events.add(it) }
        val forwarder = AblyMessageForwarder(manager)
        // The part comes from a participant of type user, which must give createdByUser as the
        // string true.
        val data = """{"event_data":{"conversation_id":"7","conversation_part":{"id":"7-2",""" +
            """"blocks":[{"type":"paragraph","text":"Hi"}],"participant":{"type":"user","id":"u"}}}}"""
        forwarder.onMessage(Message("NewComment", data))
        // Malformed JSON must not throw out of onMessage; it yields the fallback marker.
        forwarder.onMessage(Message("NewComment", "{not json"))
        forwarder.onMessage(Message("UserContentSeenByAdmin", "{}"))

        val comment = events[0] as NewComment
        assertEquals("7", comment.conversationId)
        // createdByUser is compared as a string, not a Boolean.
        assertEquals("true", comment.createdByUser)
        assertEquals("Hi", comment.partBuilder.build().blocks.single().text)
        // Unparseable data and other names fall back to the same marker.
        assertSame(StateKind.Fourth, events[1])
        assertSame(StateKind.Fourth, events[2])
    }

    @Test
    fun channelConnectionDeliversUntilItsCollectorGoesAway() = runBlocking {
        // Cleared first so the flow has to set up a fresh channel, which the !! below relies on.
        manager.channel = null
        // On Dispatchers.Unconfined the collector starts inside launch, so the channel exists by
        // the next line.
        val job = launch(Dispatchers.Unconfined) { callbackFlow(ConnectChannelCoroutine(manager, null)).collect { events.add(it) } }
        val channel = manager.channel!!
        channel.publish(Message("UserContentSeenByAdmin", "{}"))
        // Moving the connection to connected adds the DeltaCallback entry after the message's
        // marker.
        manager.realtime!!.connection.setState(ConnectionState.connected)
        assertEquals(listOf<Any>(StateKind.Fourth, DeltaCallback.INSTANCE), events)
        // Cancel and then join, so the collector is fully gone before the next publish.
        job.cancel()
        job.join()
        // The channel stays for the next connection; its events are dropped meanwhile.
        channel.publish(Message("UserContentSeenByAdmin", "{}"))
        assertEquals(2, events.size)
        // The manager keeps the same channel instance after the collector ends.
        assertSame(channel, manager.channel)
    }
}
