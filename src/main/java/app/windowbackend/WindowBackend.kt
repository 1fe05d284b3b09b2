package app.windowbackend

import android.content.Context
import java.util.concurrent.Executor
import java.util.function.Consumer

/** Reports window layout changes for a context to registered listeners, on the executor given. */
interface WindowBackend {
    fun registerLayoutChangeCallback(context: Context, executor: Executor, listener: Consumer<Any?>)

    fun unregisterLayoutChangeCallback(listener: Consumer<Any?>)
}
