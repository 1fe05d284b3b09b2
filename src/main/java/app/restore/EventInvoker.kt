/*
 * Sends one fixed event chosen by kind to onClick; kinds 2 to 4 share DismissEvent, unknown kinds
 * send CloseEvent, and only kind 6 skips a null onClick instead of throwing.
 */
package app.restore

import app.logging.model.ActionClicked

class EventInvoker(val onClick: ((Any) -> Unit)?, val kind: Int) : Function0<Unit> {
    /**
     * Sends the event selected by [kind] to [onClick].
     */
    override fun invoke() {
        when (kind) {
            0 -> onClick!!(vt.ContinueEvent)
            1 -> onClick!!(vt.CancelEvent)
            2, 3, 4 -> onClick!!(vt.DismissEvent)
            5 -> onClick!!(vt.RetryEvent)
            6 -> onClick?.invoke(ActionClicked)
            7 -> onClick!!(vt.BackEvent)
            8 -> onClick!!(vt.DoneEvent)
            else -> onClick!!(vt.CloseEvent)
        }
    }
}
