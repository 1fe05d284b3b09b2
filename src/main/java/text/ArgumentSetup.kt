package text

import app.navigation.NavigationScreens
import app.navigation.NavigationStateHolder

/** The set-up of the help centre routes' arguments: kind 7 (the collection id) a string, kind 8 (the start
 * destination) a string that may be null. */
class ArgumentSetup(@JvmField val kind: Int) : (NavigationStateHolder) -> Unit {
    override fun invoke(holder: NavigationStateHolder) {
        holder.builder.type = NavigationScreens.StringType
        holder.builder.nullable = kind == 8
    }
}
