package app.actions

import tracking.EventAction

/** What a paywall action ended in; its type name is what the analytics event reports. */
interface ActionOutcome

/** The user closed or cancelled. */
object CancelOutcome : EventAction

/** The purchase the action needs is not there. */
object MissingPurchaseOutcome : EventAction

/** The action opens a custom URL. */
data class CustomUrlOutcome(val url: String) : EventAction.Typed {
    override val payload: Any get() = url
}

/** The action hands a custom action name, and its payload, to the app. */
data class CustomActionOutcome(override val name: String, override val payload: String) : EventAction.Named
