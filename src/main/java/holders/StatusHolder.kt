package holders

import kotlinx.coroutines.flow.MutableStateFlow
import status.InitialStatus

/** Holds a screen's current status ([InitialStatus] until something sets another). */
class StatusHolder(@JvmField val kind: Int) {
    @JvmField
    val status: MutableStateFlow<Any> = MutableStateFlow(InitialStatus)
}
