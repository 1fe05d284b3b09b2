// Stand-in for Firebase Auth's instance lookup by app name under the name app.authlookup.AuthRegistry (AAR-only, a
// sign-in service): apps are registered by name; authFor gives the named app's FirebaseAuth.
package app.authlookup

import an.AppInstance
import com.google.firebase.auth.FirebaseAuth

object AuthRegistry {
    private val apps = HashMap<String, AppInstance>()

    @JvmStatic
    @Synchronized
    fun register(app: AppInstance) {
        apps[app.name] = app
    }

    @JvmStatic
    @Synchronized
    fun authFor(appKey: String): FirebaseAuth =
        FirebaseAuth.getInstance(apps[appKey] ?: throw IllegalStateException("No Firebase app named $appKey"))
}
