package app.tasks

import app.identity.UserIdentityStore

/** A task posted by kind; 9 clears the offline helper's kept customer info after a user switch. */
class RunnableTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> (target as UserIdentityStore.OfflineHelper).cleared++
            else -> throw IllegalStateException("Unknown task $kind")
        }
    }
}
