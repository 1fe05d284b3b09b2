package app.util5

import android.content.Context
import android.content.pm.PackageManager

object AppInfo {
    // The app's version name from its package, or "" when the package can't be read or has none.
    @JvmStatic
    fun versionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
