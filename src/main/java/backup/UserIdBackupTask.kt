package backup

import app.core.MultiHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Backs an anonymous user id up to Block Store, by kind (6): reads what is stored, then stores the id unless one is
 * there already or the store is full.
 */
class UserIdBackupTask(
    @JvmField val holder: MultiHolder,
    @JvmField val userId: String,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val stored = MultiHolder.retrieveBlockStoreData(holder) as Map<String, *>
        MultiHolder.storeUserId(holder, stored, userId)
    }
}
