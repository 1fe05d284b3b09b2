package listeners

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a Block Store read with what was found, by kind; kind 0: the stored values by key (an
 * empty map when the result is not a map).
 */
class RetrieveCallback(@JvmField val continuation: CancellableContinuation<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        continuation.resume(result as? Map<*, *> ?: emptyMap<String, Any?>())
        return Unit
    }
}
