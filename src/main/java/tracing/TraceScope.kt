package tracing

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool

/** Where traced work runs: INSTANCE, the common pool (never shut down). */
class TraceScope private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ExecutorService = ForkJoinPool.commonPool()
    }
}
