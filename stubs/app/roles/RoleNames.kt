// Stand-in for Compose UI's role to class-name lookup (AAR-only): the widget class a role is reported as.
package app.roles

object RoleNames {
    @JvmStatic
    fun className(role: Int): String? = when (role) {
        0 -> "android.widget.Button"
        1 -> "android.widget.CheckBox"
        3 -> "android.widget.RadioButton"
        5 -> "android.widget.ImageView"
        6 -> "android.widget.Spinner"
        else -> null
    }
}
