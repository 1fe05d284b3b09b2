package navargs

import app.navigation.NavigationScreens
import app.navigation.NavigationStateHolder

/** The set-up of the conversation route's optional arguments (kinds 25 to 29): each is a string that may be null. */
class ArgumentConfig(@JvmField val kind: Int) : (NavigationStateHolder) -> Unit {
    override fun invoke(holder: NavigationStateHolder) {
        holder.builder.type = NavigationScreens.StringType
        holder.builder.nullable = true
    }
}
