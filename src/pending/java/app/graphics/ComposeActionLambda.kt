/*
 * Wraps one zero-argument action for a package row. Calling it runs ListActionContent.applyAction
 * with the stored view, button model and item, and then asks the view to hide that item.
 */
package app.graphics

import app.offers.PackageButtonModel
import app.offers.PaywallView
import app.format.PackageItem
import kotlin.jvm.internal.Lambda
import app.util5.ListActionContent

class ComposeActionLambda(
    @JvmField val uiState: PaywallView,
    @JvmField val navigator: PackageButtonModel,
    @JvmField val item: PackageItem,
    @JvmField val switchId: Int
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Whatever switchId holds, the same applyAction call runs, and hide always follows it.
     */
    override fun invoke() {
        when (switchId) {
            0 -> ListActionContent.applyAction(uiState, navigator, item)
            1 -> ListActionContent.applyAction(uiState, navigator, item)
            else -> ListActionContent.applyAction(uiState, navigator, item)
        }
        uiState.hide(item)
    }
}
