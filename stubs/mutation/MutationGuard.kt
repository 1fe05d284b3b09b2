// Stand-in for Compose foundation's MutatorMutex (AAR-only): the slot holding the running mutation and the lock a
// mutation holds while it runs; the mutate logic itself is the app's own suspend body.
package mutation

import locks.AsyncLock
import locks.AsyncLockImpl
import java.util.concurrent.atomic.AtomicReference

open class MutationGuard {
    @JvmField
    val currentMutator = AtomicReference<Mutator?>(null)

    @JvmField
    val mutex: AsyncLock = AsyncLockImpl()
}
