package app.navigation

/**
 * What a navigation argument's set-up block fills in: its type, default value and whether it may be null. The first
 * commit's set-up blocks declare them through state (orbiterFrom the type, orbiterAnimate whether null is allowed) and
 * navigate (the default value); the builder reads what they declared where nothing was set on it directly.
 */
class NavigationStateHolder {
    inner class Builder {
        var type: NavigationScreens? = null
            get() = field ?: typeOf(state.orbiterFrom)
        var nullable: Boolean = false
            get() = field || state.orbiterAnimate
        var defaultValue: Any? = null
            set(value) {
                field = value
                defaultValuePresent = true
            }
        var defaultValuePresent: Boolean = false
            private set
    }

    /** The type (orbiterFrom: one of NavigationScreens' screens, or a transition style) and nullability declared. */
    class State {
        @JvmField
        var orbiterFrom: Any? = null

        @JvmField
        var orbiterAnimate: Boolean = false
    }

    @JvmField
    val state = State()

    @JvmField
    val builder = Builder()

    /** Declares the argument's default value. */
    fun navigate(argument: Any?) {
        builder.defaultValue = argument
    }

    // The route screen is a string argument, the pending screen a boolean, the base screen an integer; the transition
    // style's argument (TransitionStyles.defaultStyle: the transition args) takes its type from its default value.
    private fun typeOf(declared: Any?): NavigationScreens? = when (declared) {
        NavigationScreens.routeScreen -> NavigationScreens.StringType
        NavigationScreens.pendingScreen -> NavigationScreens.BoolType
        NavigationScreens.baseScreen -> NavigationScreens.IntType
        else -> null
    }
}
