package app.ui

import android.graphics.Rect
import android.view.autofill.AutofillManager

/**
 * Notifies the Android autofill service that the view with the given id was entered, passing its bounds.
 */
class AutofillViewEnteredAction(
    val host: ViewCursorHost,
    val viewId: Int,
) : (Int, Int, Int, Int) -> Unit {
    /**
     * The bounds are passed through as left, top, right, bottom. For example, (10, 20, 110, 70)
     * describes a 100×50 area.
     */
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        (host.autofill.manager as AutofillManager).notifyViewEntered(host.view, viewId, Rect(left, top, right, bottom))
    }
}
