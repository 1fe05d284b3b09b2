package app.concurrency

import java.util.concurrent.Executors

// Runs work off the main thread, one task after another.
object BackgroundRunner {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
