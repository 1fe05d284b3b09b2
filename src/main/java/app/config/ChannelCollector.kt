package app.config

import kotlin.coroutines.Continuation

/**
 * A load body by kind; continuation is the caller's, when it waits for the body. Kind 0 shows disposable's host:
 * it puts the disposable into holder (so the content renders against its host), waits until the disposable is
 * closed (a signal on its channel) and then clears holder again, also when cancelled.
 */
class ChannelCollector(
    @JvmField val holder: k1.h1_2,
    @JvmField val disposable: ChannelDisposable,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        else -> {
            holder.setValue(disposable)
            try {
                disposable.channel.receive()
            } finally {
                holder.setValue(null)
            }
        }
    }
}
