package cz

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors by kind (2, 4 and 8 hand on a flow's values to what first and second hold). The first commit gives none of
 * their bodies, so a kind fails loudly when it runs.
 */
class v(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw IllegalStateException("Collector kind $kind has no body here")
    }
}
