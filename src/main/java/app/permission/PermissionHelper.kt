package app.permission

import android.content.Context

/** Permission checks: 0 granted, -1 denied (PackageManager's values). */
object PermissionHelper {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
