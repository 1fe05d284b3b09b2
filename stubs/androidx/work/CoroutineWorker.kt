// Stand-in for AndroidX Work's coroutine worker (AAR-only): e is the job its work runs in, f the future of its result
// (a holds its state: null while running, then the result, or an ActiveState once the future is cancelled).
package androidx.work

abstract class CoroutineWorker {
    class ResultFuture {
        @Volatile
        @JvmField
        var a: Any? = null

        fun cancel(): Boolean {
            if (a != null) return false
            a = futures.ActiveState(false)
            return true
        }
    }

    @JvmField
    val e: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job(null)

    @JvmField
    val f = ResultFuture()
}
