package work

/** Identifies one run of a work item: the work spec's id and the spec generation it ran under. */
data class WorkKey(@JvmField val workSpecId: String, @JvmField val generation: Int = 0)
