package conversations

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The conversations the messenger holds, by id: entries (replaced as a whole map on each change), the jobs still
 * running for an id (cancelled when its entry expires), and the updates sent to observers as events.
 */
class ConversationStore {
    @JvmField
    val entries: MutableStateFlow<Map<String, Any?>> = MutableStateFlow(emptyMap())

    @JvmField
    val pendingJobs: MutableMap<String, Job> = java.util.concurrent.ConcurrentHashMap()

    @JvmField
    val events: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)
}
