// Stand-in for Firebase Messaging's app metadata (AAR-only): the app's version from the package
// manager; no Play services here, so its version code is 0.
package meta

import android.content.Context

class AppMetadata(private val context: Context) {
    @JvmField
    var appVersionName: Any? = null
    private var versionCode: String? = null

    fun gmsVersionCode(): Int = 0

    @Synchronized
    fun appVersionCode(): String {
        if (versionCode == null) populateAppVersionInfo()
        return versionCode ?: ""
    }

    @Synchronized
    fun populateAppVersionInfo() {
        val info = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            null
        }
        if (info != null) {
            versionCode = info.longVersionCode.toString()
            appVersionName = info.versionName
        }
    }
}
