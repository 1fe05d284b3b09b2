/*
 * Holds the arguments for one CredentialScreen call and makes that call again each time the
 * composer invokes it as a two-argument lambda. Both kind branches make the same call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.CheckoutModel
import app.offers.ItemSource
import app.items.ItemActions
import app.util5.CredentialUtilsKt.CredentialScreen
import kotlin.jvm.internal.Lambda

/** Re-runs [CredentialScreen] with the captured arguments. */
class ComposeBlock(
    private val dataSource: CheckoutModel,
    private val options: ItemSource,
    private val content: Function2<Any, Any, Unit>,
    private val modifier: Modifier,
    private val state: ItemActions,
    private val flags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The changed argument is not used. The flags sent on are the captured flags with bit
            // 0 set, passed through updateChangedFlags, so captured flags of 4 go out as
            // updateChangedFlags(5).
            0 -> CredentialScreen(dataSource, options, content, modifier as a2.q, state, composer as k1.g0_2, updateChangedFlags(flags or 1))
            else -> CredentialScreen(dataSource, options, content, modifier as a2.q, state, composer as k1.g0_2, updateChangedFlags(flags or 1))
        }
    }
}
