package presentation

/** What happens on a paywall: an action for its host (a PaywallAction), or a selection that opens a package sheet. */
interface PaywallEvent {
    /** A selection made on the paywall, which opens its sheet. */
    data class Selected(val selection: Selection) : PaywallEvent

    data class Selection(val sheet: Sheet)

    /** A package selection sheet: its name (for analytics), its title, and whether it can be dismissed. */
    data class Sheet(val name: String, val title: String?, val isDismissible: Boolean)
}
