package common

/** A unit of background work for the purchases SDK's dispatcher. */
fun interface QueuedOperation : Runnable
