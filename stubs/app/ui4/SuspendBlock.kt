// Stand-in for Compose foundation's interaction collector under the name app.ui4.SuspendBlock (AAR-only). Kind 3 would
// keep the boolean state true while the interaction source reports an interaction in progress; the interaction source
// stand-in reports none, so there is nothing to collect and the state keeps its value.
package app.ui4

import kotlinx.coroutines.CoroutineScope

class SuspendBlock(
    private val source: Any?,
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
