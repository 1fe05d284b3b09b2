package requests

import kotlinx.coroutines.CancellableContinuation

/**
 * A caller suspended until its request is resumed or cancelled.
 */
class PendingRequest(@JvmField val continuation: CancellableContinuation<Unit>)
