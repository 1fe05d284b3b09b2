/*
 * Supplies three fixed composable bodies for the paywall, chosen by variant: a spacer of size 16,
 * a purchase label in emphasized weight, and a restore-purchases label. Each body first checks
 * whether the composer may skip the call; if it may, it jumps to the group's end instead of
 * emitting content. The three companion instances are the entry points, so callers share them
 * rather than building new lambdas.
 */
package app.paywall

import ai.ixtalia.android.R
import app.font.FontWeights
import app.foundation.LayoutModifiers
import app.foundation.Spacers
import app.layout.ModifierCompanion
import app.runtime.UiComposer
import app.ui4.Surface2
import app.util5.AppUtils3
import kotlin.jvm.internal.Lambda

class PaywallContentLambda(arity: Int, @JvmField val variant: Int) :
    Lambda<Unit>(arity),
    Function3<Any, UiComposer, Int, Unit> {

    override fun invoke(scope: Any, composer: UiComposer, changed: Int) {
        when (variant) {
            0 -> {
                // The call is skipped only when the masked changed bits equal 16 and the composer
                // reports it is skipping; otherwise the content is emitted again.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToEnd()
                } else {
                    Spacers.spacer(LayoutModifiers.sized(ModifierCompanion.INSTANCE, 16), composer)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToEnd()
                } else {
                    Surface2.text(
                        AppUtils3.resolveString(R.string.revenuecatui_purchase, composer),
                        null, 0L, 0L, FontWeights.EMPHASIZED, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 196608, 0, 131038
                    )
                }
            }

            else -> {
                // Any variant other than 0 or 1 lands here, so RESTORE_BUTTON and any unknown
                // value both render the restore label.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToEnd()
                } else {
                    Surface2.text(
                        AppUtils3.resolveString(R.string.revenuecatui_restore_purchases, composer),
                        null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val CONTENT_FOOTER: PaywallContentLambda = PaywallContentLambda(3, 0)

        @JvmField
        val PURCHASE_BUTTON: PaywallContentLambda = PaywallContentLambda(3, 1)

        @JvmField
        val RESTORE_BUTTON: PaywallContentLambda = PaywallContentLambda(3, 2)
    }
}
