package app.permission

/** Asks the system for a permission (a permission request launcher). */
fun interface PermissionRequester {
    fun launch(permission: String)
}
