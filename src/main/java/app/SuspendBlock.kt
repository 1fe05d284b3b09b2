package app

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A plain block run as a coroutine (kind 2 runs a Function0). */
class SuspendBlock(
    private val kind: Int,
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (block as Function0<*>).invoke()
    }
}
