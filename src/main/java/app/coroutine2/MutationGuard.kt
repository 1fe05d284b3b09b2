package app.coroutine2

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

/**
 * Lets one mutation run at a time: a new claim cancels the current mutation when its priority is the same or higher,
 * and is refused (CancellationException) when it is lower. lock is held while a mutation runs.
 */
open class MutationGuard : d0.i1_2() {
    @JvmField
    val current = AtomicReference<ActiveMutation?>(null)

    @JvmField
    val lock = Mutex()

    fun claim(mutation: ActiveMutation) {
        while (true) {
            val old = current.get()
            if (old == null || mutation.canInterrupt(old)) {
                if (current.compareAndSet(old, mutation)) {
                    old?.cancel()
                    return
                }
            } else {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
        }
    }
}
