package streaming

import kotlinx.coroutines.CoroutineDispatcher
import repository.LoadBlock

/** A stream of loads from one source, run on a dispatcher. */
class StreamHandle(@JvmField val source: Any?, @JvmField val dispatcher: CoroutineDispatcher, @JvmField val block: LoadBlock)
