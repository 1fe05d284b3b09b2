package platform

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/** Checks that an installed package may be trusted: a system app, or one signed like this app. */
object PackageVerifier {
    @JvmStatic
    fun verifyPackage(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        val info = try {
            packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) return true
        return packageManager.checkSignatures(context.packageName, packageName) == PackageManager.SIGNATURE_MATCH
    }
}
