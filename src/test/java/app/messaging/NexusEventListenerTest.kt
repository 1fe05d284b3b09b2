/*
 * Feeds numbered events into NexusEventListener and checks which object each one becomes. Events
 * arrive both by direct calls and through a socket built on a client whose overridden methods do
 * nothing. The listener's callback appends to events, so the tests read results by position in
 * arrival order.
 */
package app.messaging

import io.intercom.android.nexus.d_2
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payload.EventPayload

@RunWith(RobolectricTestRunner::class)
class NexusEventListenerTest {
    private val events = ArrayList<Any>()
    private val listener = NexusEventListener { events.add(it) }

    /**
     * Wraps the given pairs in an EventPayload with the type number and passes it to the listener.
     */
    private fun send(type: Int, vararg fields: Pair<String, Any>) =
        listener.b(d_2(type, EventPayload().apply { putAll(fields) }))

    @Test
    fun eventsBecomeRealtimeEvents() {
        send(1, "conversationId" to "7", "ticketId" to "t")
        send(5, "conversationId" to "7", "adminAvatar" to "a.png", "avatarShape" to "squircle")
        send(22, "conversationId" to "7", "tokenSequenceIndex" to 3,
            "blocks" to JSONArray("""[{"type":"paragraph","text":"Hi"}]"""))
        send(13)
        // Called between two sends, listener.d() adds an entry of its own, so five sends yield six
        // entries and events[4] is its DeltaCallback.
        listener.d()
        send(14, "conversationId" to "7", "isBot" to true)

        // Fields missing from the payload come out as an empty string and null in the expected
        // TicketEvent.
        assertEquals(TicketEvent("7", "", "t", null), events[0])
        val typing = events[1] as AdminActivityEvent
        // The lowercase shape in the payload must come out as the uppercase enum constant.
        assertEquals("SQUIRCLE", typing.avatar.shape.name)
        assertEquals(true, typing.showAvatar)
        val token = events[2] as CoroutineUtils
        assertEquals(3, token.tokenSequenceIndex)
        assertEquals("Hi", token.blocks.single().text)
        assertSame(ChapterModel.INSTANCE, events[3])
        assertSame(DeltaCallback.INSTANCE, events[4])
        assertEquals(true, (events[5] as AdminAvatarEvent).isBot)
    }

    @Test
    fun unparsableBlocksFallBackToTypeAndText() {
        // An extra align field on a code block must not stop the block's text from being kept.
        send(22, "tokenSequenceIndex" to 0, "blocks" to JSONArray("""[{"type":"code","text":"x","align":[1]}]"""))
        assertEquals("x", (events.single() as CoroutineUtils).blocks.single().text)
    }

    @Test
    fun socketMessagesReachTheListenersAsEvents() {
        val client = object : io.intercom.android.nexus.b_2(okhttp3.OkHttpClient()) {
            override fun e(config: io.intercom.android.nexus.c_2) {}

            override fun f() {}
        }
        // Adding the listener to the client's list is what lets socket messages reach it.
        client.e.b.add(listener)
        val socket = io.intercom.android.nexus.i_2("ws://127.0.0.1:1/", 0, client.c, null, client.d, client.e, client)
        // The socket is never opened, and onMessage is called directly. A NewComment name gives
        // the same TicketEvent as send(1) did above.
        socket.onMessage(socket.h, """{"eventName":"NewComment","eventData":{"conversationId":"7","ticketId":"t"}}""")
        socket.onMessage(socket.h, """{"eventName":"SomethingNew","eventData":{}}""")
        assertEquals(TicketEvent("7", "", "t", null), events[0])
        // An unknown name arrives as UNKNOWN, which the listener turns into its fallback event.
        assertSame(ChapterModel.INSTANCE, events[1])
        // Nothing is sent while the socket is not open.
        assertEquals(false, socket.send(d_2(13, EventPayload())))
    }
}
