package identity

import java.util.UUID

/**
 * Knows the purchases user: the app's own user id once logged in, else a generated anonymous id
 * ([ANONYMOUS_PREFIX] and 32 hex digits), kept for the process.
 */
class IdentityManager(appUserId: String? = null) {
    @Volatile
    private var currentId: String = appUserId ?: newAnonymousId()

    fun currentAppUserId(): String = currentId

    fun logIn(appUserId: String) {
        currentId = appUserId
    }

    fun logOut() {
        currentId = newAnonymousId()
    }

    companion object {
        const val ANONYMOUS_PREFIX = "anonymous:"

        @JvmStatic
        fun newAnonymousId(): String = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")

        /** Whether the id is a generated anonymous one. */
        @JvmStatic
        fun isAnonymous(appUserId: String): Boolean = Regex("^anonymous:[a-f0-9]{32}$").matches(appUserId)
    }
}
