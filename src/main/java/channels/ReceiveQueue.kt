package channels

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The receiving side of a channel, as the hand-written suspend bodies read it. */
class ReceiveQueue(@JvmField val channel: ReceiveChannel<Any?>) {
    fun iterator(): ReceiveIterator = ReceiveIterator(channel.iterator())

    /** The channel's result for an item taken without waiting (see ReceiveResults). */
    fun tryReceive(): Any? = channel.tryReceive()

    fun cancel(cause: CancellationException?) = channel.cancel(cause)
}

/** Walks a channel: hasNext waits for an item (or the close) with the caller's continuation. */
class ReceiveIterator(private val iterator: ChannelIterator<Any?>) {
    fun hasNext(continuation: Continuation<Any?>): Any? =
        (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

    fun next(): Any? = iterator.next()
}
