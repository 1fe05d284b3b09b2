package tasks

import kotlinx.coroutines.CoroutineScope
import repository.BlobRepository
import repository.BlobRequest

/**
 * A coroutine body picked by kind; continuation is the caller's, when it waits for the body. Kind 23 fetches one
 * key's blob from the repository.
 */
class BlobFetchTask(
    @JvmField val repository: BlobRepository,
    @JvmField val request: BlobRequest,
    @JvmField val key: String,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        else -> repository.fetch(request, key)
    }
}
