// Stand-in for Firebase Auth's token refresher log and its failure step under the names tokens.* (AAR-only): LOGGER
// logs; ResolverStep (kind 3) is told when a refresh failed and logs it.
package tokens

class AuthLogger(private val tag: String) {
    fun info(message: String) {
        android.util.Log.i(tag, message)
    }

    companion object {
        @JvmField
        val LOGGER = AuthLogger("TokenRefresher")
    }
}

class ResolverStep(@JvmField val owner: Any?, @JvmField val kind: Int) : com.google.android.gms.tasks.OnFailureListener {
    override fun onFailure(e: Exception) {
        android.util.Log.w("TokenRefresher", "Failed to refresh token", e)
    }
}
