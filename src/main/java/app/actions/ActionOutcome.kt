package app.actions

/** What a paywall action ended in; its type name is what the analytics event reports. */
interface ActionOutcome

/** The user closed or cancelled. */
object CancelOutcome : ActionOutcome

/** The purchase the action needs is not there. */
object MissingPurchaseOutcome : ActionOutcome

/** The action opens a custom URL. */
data class CustomUrlOutcome(val url: String) : ActionOutcome

/** The action hands a custom action name to the app. */
data class CustomActionOutcome(val name: String) : ActionOutcome
