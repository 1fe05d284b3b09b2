// Stand-in for AndroidX core's package-info compat helper (AAR-only): the version code as a long.
package compat

import android.content.pm.PackageInfo

object PackageVersions {
    @JvmStatic
    fun versionCode(packageInfo: PackageInfo): Long = packageInfo.longVersionCode
}
