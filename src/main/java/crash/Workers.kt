package crash

import java.util.concurrent.ExecutorService

/** The executor a crash component runs its background work on. */
class Workers(@JvmField val executor: ExecutorService)
