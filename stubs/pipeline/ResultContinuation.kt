// Stand-in for Play services' messenger reply step (AAR-only): the reply bundle is the result.
package pipeline

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class ResultContinuation private constructor() : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = task.result

    companion object {
        @JvmField
        val instance = ResultContinuation()
    }
}
