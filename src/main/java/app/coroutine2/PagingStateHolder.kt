package app.coroutine2

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** A load guard: current the running load's mutation, lock held while a load runs (one at a time). */
class PagingStateHolder {
    @JvmField
    val current = AtomicReference<ActiveMutation?>(null)

    @JvmField
    val lock = Mutex()
}
