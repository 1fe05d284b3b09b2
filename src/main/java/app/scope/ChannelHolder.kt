package app.scope

import kotlinx.coroutines.channels.Channel

/** Holds a channel a callback closes. */
class ChannelHolder(@JvmField val channel: Closer) {
    /** The channel as its owner closes it: cancelWith(cause, orClose) cancels it, or closes it when orClose. */
    class Closer(@JvmField val inner: Channel<Any?>) {
        fun cancelWith(cause: java.util.concurrent.CancellationException?, orClose: Boolean) {
            if (orClose) inner.close(cause) else inner.cancel(cause)
        }
    }
}
