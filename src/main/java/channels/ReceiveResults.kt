package channels

import kotlinx.coroutines.channels.ChannelResult

/** Reads the results ReceiveQueue.tryReceive gives. */
object ReceiveResults {
    /** The item taken, or null when the channel was empty, closed or failed. */
    @JvmStatic
    fun valueOrNull(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
