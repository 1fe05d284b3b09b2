// Stand-in for Play services Tasks' executors (AAR-only): direct runs on the calling thread.
package exec

import java.util.concurrent.Executor

object TaskExecutors {
    @JvmField
    val direct: Executor = Executor { it.run() }
}
