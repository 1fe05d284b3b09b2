package mutation

import state.StateHolder

/** What the newest item of a stream is handed to, with the two state holders it updates. */
fun interface UpdateTarget {
    suspend fun update(item: Any?, current: StateHolder, previous: StateHolder)
}
