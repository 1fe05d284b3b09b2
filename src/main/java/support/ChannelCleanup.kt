package support

import channels.ReceiveQueue
import java.util.concurrent.CancellationException

/** What a body consuming a channel does with it when it fails. */
object ChannelCleanup {
    /** Cancels the channel, with cause as the reason (wrapped when it is not a cancellation). */
    @JvmStatic
    fun cancelConsumed(channel: ReceiveQueue, cause: Throwable?) {
        channel.cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) } })
    }
}
