package app.util5

import app.logging.model.PaywallState
import strings.StringProvider

object LayoutHelpers {
    // The compact layout drops the background image on short screens.
    @JvmStatic
    fun useCompactLayout(state: PaywallState): Boolean = state.compactScreen
}

object PriceTexts {
    // "Save 25%" for a discount of 0.25; null without a discount.
    @JvmStatic
    fun discountText(provider: StringProvider, discount: Double?): String? = JsonUtils.formatDiscount(provider, discount)
}
