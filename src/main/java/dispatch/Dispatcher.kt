package dispatch

import java.util.concurrent.Executor

/** Runs tasks on its executor. */
open class Dispatcher(@JvmField val executor: Executor) {
    fun dispatch(task: Runnable) {
        executor.execute(task)
    }
}
