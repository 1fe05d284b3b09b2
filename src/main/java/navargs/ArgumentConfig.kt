package navargs

import app.navigation.NavigationScreens
import app.navigation.NavigationStateHolder

/**
 * The set-up of the conversation route's optional arguments (kinds 25 to 29): kinds 25 to 28 are strings that may be
 * null; kind 29 (isLaunchedProgrammatically) is a boolean, false by default, as the screens read it (getBoolean).
 */
class ArgumentConfig(@JvmField val kind: Int) : (NavigationStateHolder) -> Unit {
    override fun invoke(holder: NavigationStateHolder) {
        if (kind == 29) {
            holder.builder.type = NavigationScreens.BoolType
            holder.builder.defaultValue = false
            return
        }
        holder.builder.type = NavigationScreens.StringType
        holder.builder.nullable = true
    }
}
