package app.coroutine2

import kotlinx.coroutines.Job

/** A mutation running under a guard: its priority and the job that runs it. */
class ActiveMutation(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    fun canInterrupt(other: ActiveMutation): Boolean = priority >= other.priority

    fun cancel() {
        job.cancel(MutationInterruptedException())
    }
}

/** Why a mutation was cancelled: another one took its guard. */
class MutationInterruptedException : java.util.concurrent.CancellationException("Mutation interrupted")
