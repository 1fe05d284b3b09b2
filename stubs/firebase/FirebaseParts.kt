// Stand-in for the Firebase app and its token listener under the names firebase.* (AAR-only): AuthSettings is the
// named app (getInstance), whose components are made on first request (getComponent); IdTokenListener hears of token
// changes.
package firebase

class AuthSettings private constructor(@JvmField val name: String) {
    private val components = HashMap<Class<*>, Any>()

    fun getComponent(type: Class<*>): Any = synchronized(components) {
        components.getOrPut(type) { type.getDeclaredConstructor().newInstance() }
    }

    companion object {
        private val apps = HashMap<String, AuthSettings>()

        @JvmStatic
        fun getInstance(name: String): AuthSettings = synchronized(apps) { apps.getOrPut(name) { AuthSettings(name) } }
    }
}

fun interface IdTokenListener {
    fun onIdTokenChanged(token: Any?)
}
