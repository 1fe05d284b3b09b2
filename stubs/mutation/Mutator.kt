// Stand-in for Compose foundation's MutatorMutex mutation record (AAR-only): the job of a running mutation and its
// priority.
package mutation

import kotlinx.coroutines.Job

class Mutator @JvmOverloads constructor(@JvmField val job: Job, @JvmField val priority: MutationPriority = MutationPriority.Default)
