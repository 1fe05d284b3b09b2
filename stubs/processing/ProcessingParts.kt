// Stand-in for AndroidX Work's Processor and WorkerWrapper under the names processing.* (AAR-only): the processor's
// lock and its active and enqueued work by id; a work record (TAG) with its spec, engine (start gives the worker's
// future), result future, final result (result2) and onFinished.
package processing

import com.google.common.util.concurrent.ListenableFuture

class WorkProcessor {
    @JvmField
    val lock = Any()

    @JvmField
    val activeWork: MutableMap<String, WorkRecord> = HashMap()

    @JvmField
    val enqueuedWork: MutableMap<String, WorkRecord> = HashMap()
}

class WorkRecord(@JvmField val spec: model.WorkSpec, @JvmField val engine: Engine) {
    fun interface Engine {
        fun start(): ListenableFuture<Any?>
    }

    @JvmField
    val result = futures.SettableFuture<Any?>()

    @JvmField
    var result2: Any? = null

    @JvmField
    var finished = false

    fun onFinished() {
        finished = true
    }

    companion object {
        @JvmField
        val TAG = "WorkerWrapper"
    }
}
