package futures

import java.util.concurrent.Executor

/** Runs each task at once on the calling thread. */
enum class SameThreadExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String = "SameThreadExecutor"
}
