// Stand-in for Compose foundation's text input session under the name app.coroutine.SessionRunner (AAR-only): the
// request runs on the node until the coroutine is cancelled, then the node has none.
package app.coroutine

import input.InputSessionRequest
import kotlinx.coroutines.awaitCancellation
import nodes.InputNode

object SessionRunner {
    @JvmStatic
    suspend fun run(request: InputSessionRequest, node: InputNode): Nothing {
        node.session = request
        try {
            awaitCancellation()
        } finally {
            node.session = null
        }
    }
}
