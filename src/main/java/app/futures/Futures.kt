package app.futures

// A future's completion callback, chained to the next one.
class FutureListener(@JvmField val task: Runnable?, @JvmField val executor: java.util.concurrent.Executor?) {
    @JvmField var next: FutureListener? = null
}

// A thread waiting for a future, chained to the next waiter.
class FutureWaiter {
    @JvmField @Volatile var thread: Thread? = Thread.currentThread()
    @JvmField @Volatile var next: FutureWaiter? = null
}

// A future whose value, listeners and waiters are swapped atomically.
class PendingFuture {
    @JvmField @Volatile var value: Any? = null
    @JvmField @Volatile var listeners: FutureListener? = null
    @JvmField @Volatile var waiters: FutureWaiter? = null
}
