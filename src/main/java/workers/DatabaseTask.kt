package workers

/** A database operation to run on a worker thread. */
class DatabaseTask(@JvmField val runnable: Runnable)
