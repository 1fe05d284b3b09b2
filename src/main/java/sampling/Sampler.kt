package sampling

import filters.Candidate

/** Decides which items are kept: sample says yes or no; a disabled sampler is skipped. */
interface Sampler<T> {
    fun sample(item: T): Boolean

    fun isEnabled(): Boolean = true

    /** Whether the candidate may be sampled at all. */
    fun accepts(candidate: Candidate): Boolean = true
}
