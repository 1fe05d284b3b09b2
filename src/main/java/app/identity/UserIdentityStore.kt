package app.identity

import android.os.Handler
import android.os.Looper
import app.billing.ResultCallbackC

/**
 * The purchases SDK's current user: its cache (the user id and each user's last log-in result), the attributes set
 * per user, what runs when the user changes, the offline customer info helper and the syncer that refreshes after a
 * switch. Anonymous ids start with "$RCAnonymousID:".
 */
class UserIdentityStore(
    @JvmField val offlineHelper: OfflineHelper = OfflineHelper(),
    @JvmField val syncer: Syncer = Syncer {},
    private val onChange: (String) -> Unit = {},
) {
    @JvmField
    val cache = Cache()

    @JvmField
    val attributes = Attributes()

    fun onUserChanged(userId: String) {
        onChange(userId)
    }

    class Cache {
        @JvmField
        var currentUserId: String? = null

        @JvmField
        val results = HashMap<String, ResultCallbackC>()

        fun clearUser(userId: String) {
            results.remove(userId)
            if (currentUserId == userId) currentUserId = null
        }

        fun cacheUserId(userId: String) {
            currentUserId = userId
        }

        fun cacheResult(userId: String, result: ResultCallbackC) {
            results[userId] = result
        }
    }

    /** Subscriber attributes by user id. */
    class Attributes {
        @JvmField
        val byUser = HashMap<String, MutableMap<String, String?>>()

        fun clearFor(userId: String) {
            byUser.remove(userId)
        }
    }

    /** Keeps the last customer info for use offline; its handler is where its work is posted. */
    class OfflineHelper(@JvmField val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }) {
        @JvmField
        var cleared = 0
    }

    fun interface Syncer {
        fun refresh()
    }

    /** Which ids are anonymous. */
    object IdRules {
        fun isAnonymous(userId: String): Boolean = userId.startsWith("\$RCAnonymousID:")
    }

    companion object {
        @JvmField
        val idRules = IdRules

        /** Moves the attributes of an anonymous old user to the new one when the new one has none yet. */
        @JvmStatic
        fun copyAttributes(store: UserIdentityStore, oldUserId: String, newUserId: String) {
            val old = store.attributes.byUser[oldUserId] ?: return
            if (idRules.isAnonymous(oldUserId) && store.attributes.byUser[newUserId] == null) {
                store.attributes.byUser[newUserId] = old
            }
        }
    }
}
