package dispatch

import java.util.concurrent.Executor

/**
 * Runs tasks on its executor. tryYield asks whether a worker of a limited job should hand the thread back (it does
 * when the executor has other work waiting: never here, a task runs until its queue is empty); scheduleContinuation
 * runs the worker again later on the executor.
 */
open class Dispatcher(@JvmField val executor: Executor) {
    fun dispatch(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        @JvmStatic
        fun tryYield(dispatcher: Dispatcher, job: Job): Boolean = false

        @JvmStatic
        fun scheduleContinuation(dispatcher: Dispatcher, job: Job, worker: Runnable) {
            dispatcher.dispatch(worker)
        }
    }
}
