package tracking

import app.actions.ActionOutcome

/** An action a paywall reports to its listener; Typed and Named actions carry a payload. */
interface EventAction : ActionOutcome {
    /** An action of a known type with its payload (e.g. the URL to open). */
    interface Typed : EventAction {
        val payload: Any
    }

    /** An action the app named itself, with the payload it gave. */
    interface Named : EventAction {
        val name: String
        val payload: String
    }
}
