package content

import kotlinx.coroutines.CoroutineScope

/** The scope a content load runs in. */
class LoadScope(@JvmField val scope: CoroutineScope)
