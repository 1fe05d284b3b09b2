package screen

// Which purchases the management screen lists.
enum class PurchaseFilter { ALL, ACTIVE, EXPIRED }

// How the purchases screen is set up: what it lists and whether purchases can be changed from it.
data class ScreenConfig(val filter: PurchaseFilter = PurchaseFilter.ALL, val isEditable: Boolean = false)

// Where the purchases screen is shown: its locale and whether it is embedded in another screen.
data class ScreenContext(val localeTag: String = "", val embedded: Boolean = false)

// The texts the purchases screen shows, by key.
enum class StringKey(val defaultText: String) {
    SCREEN_MANAGEMENT_SEE_ALL_PURCHASES("See all purchases"),
    SCREEN_MANAGEMENT_SUBSCRIPTION("Subscription"),
    SCREEN_MANAGEMENT_RENEWS("Renews"),
    SHARED_THROUGH_FAMILY_MEMBER("Shared through a family member"),
}

// Gives the screen's texts; the defaults unless a translation is set.
open class StringProvider(private val overrides: Map<StringKey, String> = emptyMap()) {
    open fun getString(key: StringKey): String = overrides[key] ?: key.defaultText
}
