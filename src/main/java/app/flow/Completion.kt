package app.flow

import kotlinx.coroutines.CompletableDeferred

/** A result someone waits on; complete gives it (once: later calls answer false). */
class Completion(@JvmField val deferred: CompletableDeferred<Any?> = CompletableDeferred()) {
    fun complete(value: Any?): Boolean = deferred.complete(value)
}
