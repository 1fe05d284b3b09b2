// Stand-in for Firebase's FirebaseApp lookup by name (AAR-only): apps registered here by name.
package config

import an.AppInstance

object AuthSettings {
    private val apps = HashMap<String, AppInstance>()

    @JvmStatic
    @Synchronized
    fun register(app: AppInstance) {
        apps[app.name] = app
    }

    @JvmStatic
    @Synchronized
    fun of(name: String): AppInstance =
        apps[name] ?: throw IllegalStateException("FirebaseApp with name $name doesn't exist.")
}
