package workers

/** Threads database tasks run on: start before the first post, quit at the end. */
interface WorkerPool {
    fun start()

    fun quit()

    fun post(task: DatabaseTask)
}
