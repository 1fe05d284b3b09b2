package app.paywall3

/** The icons a paywall's features and package buttons name, each under the name the paywall data uses. */
enum class IconType(val iconName: String) {
    CHECK_CIRCLE("check_circle"),
    CHECK("check"),
    STAR("star"),
    LOCK("lock"),
    HEART("heart"),
    BOLT("bolt");

    companion object {
        private val byName: Map<String, IconType> = entries.associateBy { it.iconName }

        /** Every icon by its name; a feature's icon name is looked up here. */
        fun byName(): Map<String, IconType> = byName
    }
}
