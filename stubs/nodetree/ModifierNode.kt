// Stand-in for Compose UI's Modifier.Node (AAR-only): a node of a modifier chain, with the coroutine scope its effects run in.
package nodetree

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class ModifierNode {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    fun coroutineScope(): CoroutineScope = scope
}
