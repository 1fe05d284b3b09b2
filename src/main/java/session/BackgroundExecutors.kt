package session

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The one background thread app-event work runs on. */
object BackgroundExecutors {
    @JvmStatic
    val instance: Executor = Executors.newSingleThreadExecutor()
}
