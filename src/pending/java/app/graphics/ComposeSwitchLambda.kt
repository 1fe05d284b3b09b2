/*
 * Two-argument callback that re-invokes one of eleven renderers, chosen by switchId. Each of them
 * takes the button model and the view, and they come from the icon, activity, conversation,
 * divider, offer and web checkout helpers.
 */
package app.graphics

import app.offers.PackageButtonModel
import app.offers.PaywallView
import k1.g0_2
import kotlin.jvm.internal.Lambda
import app.util5.ActivityUtils
import app.util5.ConversationUtils
import app.util5.IconResolver
import app.util5.ListDividerContent
import app.util5.OfferContent
import ws.WebCheckoutLauncher

class ComposeSwitchLambda(
    @JvmField val navigator: PackageButtonModel,
    @JvmField val uiState: PaywallView,
    @JvmField val changedFlags: Int,
    @JvmField val switchId: Int
) : Lambda<Unit>(2), (g0_2, Int) -> Unit {
    override fun invoke(composer: g0_2, value: Int) {
        // The incoming value is ignored. Every branch receives changedFlags with its lowest bit
        // set, passed through k1.p_2.F.
        val changed = k1.p_2.F(changedFlags or 0x01)
        // Values 0 through 9 map to fixed renderers. Any other value, negatives included, falls to
        // WebCheckoutLauncher.launch, so a new case must be added before else or it will be sent
        // there.
        when (switchId) {
            0 -> IconResolver.renderOfferSectionHeader(navigator, uiState, composer, changed)
            1 -> ActivityUtils.renderHeader(navigator, uiState, composer, changed)
            2 -> ActivityUtils.renderContent(navigator, uiState, composer, changed)
            3 -> ActivityUtils.renderContainer(navigator, uiState, composer, changed)
            4 -> ConversationUtils.renderContainer(navigator, uiState, composer, changed)
            5 -> ConversationUtils.renderSection(navigator, uiState, composer, changed)
            6 -> ConversationUtils.renderContent(navigator, uiState, composer, changed)
            7 -> ListDividerContent.renderDivider(navigator, uiState, composer, changed)
            8 -> ListDividerContent.renderOther(navigator, uiState, composer, changed)
            9 -> OfferContent.MultiTierContent(navigator, uiState, composer, changed)
            else -> WebCheckoutLauncher.launch(navigator, uiState, composer, changed)
        }
    }
}
