package app.navigation

/** A navigation argument's type, whether it may be null, and its default value if one was given. */
data class NavArgumentSpec(
    val type: NavigationScreens,
    val nullable: Boolean,
    val defaultValue: Any?,
    val defaultValuePresent: Boolean,
) {
    init {
        require(type.isNullableAllowed || !nullable) { "${type.name} does not allow nullable values" }
    }
}
