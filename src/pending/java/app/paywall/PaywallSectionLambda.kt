/*
 * Replays a stored call to the action-buttons UI with the same callbacks, selection flag and
 * colors.
 */
package app.paywall

import app.runtime.ComposeFlags
import app.runtime.UiComposer
import kotlin.jvm.internal.Lambda

class PaywallSectionLambda(
    @JvmField val onPrimary: Function0<Unit>,
    @JvmField val onSecondary: Function0<Unit>,
    @JvmField val hasSelection: Boolean,
    @JvmField val backgroundColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {

    override fun invoke(composer: UiComposer, changed: Int) {
        // The stored flags are used with the lowest bit set and passed through
        // ComposeFlags.update; the incoming changed argument is never read.
        val flags = ComposeFlags.update(changedFlags or 1)
        OfferSectionUi.actionButtons(
            onPrimary,
            onSecondary,
            hasSelection,
            backgroundColor,
            contentColor,
            composer,
            flags
        )
    }
}
