package app.navigation

/** What a navigation argument's set-up block fills in: its type, default value and whether it may be null. */
class NavigationStateHolder {
    class Builder {
        var type: NavigationScreens? = null
        var nullable: Boolean = false
        var defaultValue: Any? = null
            set(value) {
                field = value
                defaultValuePresent = true
            }
        var defaultValuePresent: Boolean = false
            private set
    }

    @JvmField
    val builder = Builder()

    /** Where the next navigation goes (a screen or a transition style) and whether it animates. */
    class State {
        @JvmField
        var orbiterFrom: Any? = null

        @JvmField
        var orbiterAnimate: Boolean = false
    }

    @JvmField
    val state = State()

    /** The navigations asked for, in order: the target and animate flag in place at the time, and the argument. */
    @JvmField
    val requests = ArrayList<Triple<Any?, Boolean, Any?>>()

    fun navigate(argument: Any?) {
        requests.add(Triple(state.orbiterFrom, state.orbiterAnimate, argument))
    }
}
