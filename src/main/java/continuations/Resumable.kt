package continuations

/** What a suspended body resumes with its result: a coroutine continuation. */
typealias Resumable = kotlin.coroutines.Continuation<Any?>
