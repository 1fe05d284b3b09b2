package auth

// Holds the current login token for the process; null when nobody is logged in.
class AccessTokenStore {
    @JvmField
    var currentToken: LoginToken? = null

    companion object COMPANION {
        private val instance = AccessTokenStore()

        fun getInstance(): AccessTokenStore = instance
    }
}
