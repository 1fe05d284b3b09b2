package app.avatar2

import kotlinx.coroutines.Job

/** The audio pacer's state: the job that completes when the current utterance is released (primed). */
class LogStrings(@JvmField val job: Job)
