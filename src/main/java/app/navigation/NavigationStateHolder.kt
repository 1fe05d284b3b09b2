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
}
