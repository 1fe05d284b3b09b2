package app.snapshot

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Runs block for each value in scope, cancelling the job started for the value before. */
class LatestJobCollector(
    private val jobRef: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val block: suspend (Any?) -> Any?,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (jobRef.element as Job?)?.cancel()
        jobRef.element = scope.launch { block(value) }
    }
}
