/*
 * Picks how each paywall package looks: dimmed alpha while an action runs, and an outline colour.
 */
package packagestyle

import androidx.compose.ui.graphics.Color
import app.logging.model.PaywallState
import paywallmodel.PackageInfo
import paywallstate.PaywallViewModel

object PackageStyle {
    // Package buttons are dimmed while a purchase runs.
    @JvmStatic
    fun buttonAlpha(viewModel: PaywallViewModel): Float = if (viewModel.actionInProgress) 0.6f else 1f

    /**
     * The package counts as selected when it equals the state's current selected package value.
     */
    @JvmStatic
    fun outlineColor(state: PaywallState, packageInfo: PackageInfo, selected: Color, unselected: Color): Color =
        if (state.selectedPackage.value == packageInfo) selected else unselected
}
