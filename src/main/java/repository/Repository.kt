package repository

import kotlinx.coroutines.CoroutineDispatcher

/** A data source and the dispatcher its loads run on. */
class Repository(@JvmField val source: Any?, @JvmField val dispatcher: CoroutineDispatcher)
