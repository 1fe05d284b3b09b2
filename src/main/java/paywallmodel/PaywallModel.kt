package paywallmodel

import androidx.compose.ui.graphics.Color
import paywallui.PaywallMode

// The colours of one paywall scheme.
data class PaywallColors(
    val background: Color,
    val text1: Color,
    val selectedOutline: Color,
    val unselectedOutline: Color,
    val selectedDiscountText: Color,
    val unselectedDiscountText: Color,
)

data class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

data class Product(val id: String, val title: String, val price: Price)

// A package of an offering with the product it sells.
data class RcPackage(val identifier: String, val product: Product)

// A package's texts: an offer name (two words show on two lines) and a badge.
data class PackageLocalization(val offerName: String? = null, val offerBadge: String? = null)

// A package as the template shows it; discount is a fraction (0.25 = 25%).
data class PackageInfo(val rcPackage: RcPackage, val localization: PackageLocalization, val discount: Double? = null)

data class LocalizedTexts(val title: String)

// The template's set-up: its mode, packages, texts and its light and dark colours.
data class TemplateConfiguration(
    val mode: PaywallMode,
    val packages: List<PackageInfo>,
    val texts: LocalizedTexts,
    val colors: PaywallColors,
    val darkColors: PaywallColors? = null,
    val isDarkMode: Boolean = false,
) {
    fun currentColors(): PaywallColors = if (isDarkMode) darkColors ?: colors else colors
}
