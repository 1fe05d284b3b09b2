// Stand-in for Compose UI's event source node under the name input.EventSource (AAR-only): its event flow, null when
// it sends none.
package input

import kotlinx.coroutines.flow.Flow

open class EventSource(private val events: Flow<Any?>?) {
    fun eventFlow(): Flow<Any?>? = events
}
