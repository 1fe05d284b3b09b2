package app.io

import java.io.Closeable

object StreamCloser {
    /**
     * Closes closeable after a failure; a second failure while closing is kept as suppressed by
     * cause, so cause stays the one rethrown.
     */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
