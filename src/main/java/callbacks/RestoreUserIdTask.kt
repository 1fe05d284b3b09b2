package callbacks

import app.core.MultiHolder
import identity.IdentityManager
import kotlinx.coroutines.CoroutineScope

/**
 * Restores an anonymous user's id from Block Store: when a backed-up id is found and differs from userId, the
 * identity manager logs in with it. Then callback runs on the holder's main scope, restored or not.
 */
class RestoreUserIdTask(
    @JvmField val holder: MultiHolder,
    @JvmField val userId: String,
    @JvmField val callback: () -> Unit,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stored = MultiHolder.retrieveBlockStoreData(holder) as Map<*, *>
        val backedUp = (stored["com.revenuecat.purchases.app_user_id"] as? ByteArray)?.let { String(it) }
        if (backedUp != null && backedUp != userId) {
            (holder.primary as IdentityManager).logIn(backedUp)
        }
        MultiHolder.invokeCallback(holder, callback)
    }
}
