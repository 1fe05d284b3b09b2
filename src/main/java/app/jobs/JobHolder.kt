package app.jobs

/** Holds a job (a CompletableDeferred) that a callback completes. */
class JobHolder(@JvmField val job: Any?)
