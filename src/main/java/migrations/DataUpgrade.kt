package migrations

import kotlin.coroutines.Continuation

/**
 * One migration of a store's data, as the store's migration body calls it: each call takes the
 * caller's continuation and returns its result or COROUTINE_SUSPENDED. shouldMigrate says whether
 * the data needs it, migrate gives the migrated data, and cleanUp runs once every migration is done.
 */
interface DataUpgrade {
    fun shouldMigrate(data: Any?, continuation: Continuation<Any?>): Any?

    fun migrate(data: Any?, continuation: Continuation<Any?>): Any?

    fun cleanUp(continuation: Continuation<Any?>): Any?
}
