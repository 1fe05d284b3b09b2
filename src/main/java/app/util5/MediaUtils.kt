package app.util5

import events.EventSink
import kotlinx.coroutines.awaitCancellation

object MediaUtils {
    /**
     * Keeps the producer of output running until its collector goes away (the coroutine is
     * cancelled), then runs onClose.
     */
    @JvmStatic
    suspend fun awaitCloseChannel(output: EventSink, onClose: Runnable) {
        try {
            awaitCancellation()
        } finally {
            onClose.run()
        }
    }
}
