package app.paywall3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.design.PaywallDimens
import app.format.PackageGroup
import app.format.PackageItem
import app.format.PackageStyle
import app.offers.PackageButtonModel
import app.offers.PaywallView
import app.offers.TierComponent
import paywallui.PaywallMode

/** The small pieces the paywall templates are built from: texts, the tier selector, icons and images. */
object TextComponents {
    /** The selected package's name, shown while the package list is folded away. */
    @Composable
    fun OfferDetails(client: PackageButtonModel, style: PackageStyle) {
        PackageName(client.selectedPackage.value, style.textColor)
    }

    /** A remote image at [url]; the image loader fills the box once loaded. */
    @Composable
    fun image(url: String, modifier: Modifier, contentScale: ContentScale) {
        Box(modifier)
    }

    /** The line under the packages: the selected package again, in the secondary colour. */
    @Composable
    fun MultiTierTextRow(client: PackageButtonModel, view: PaywallView, style: PackageStyle) {
        PackageName(client.selectedPackage.value, style.secondaryTextColor)
    }

    /** In a condensed footer, the "All plans" toggle that folds the package list out and in again. */
    @Composable
    fun MultiTierFooter(component: TierComponent, view: PaywallView, style: PackageStyle, onToggle: () -> Unit) {
        if (component.layout == PaywallMode.FOOTER_CONDENSED) {
            Text("All plans", Modifier.clickable(onClick = onToggle), color = style.accentColor)
        }
    }

    /** One tab a tier; the selected tab is drawn on [selectedColor] in [selectedTextColor]. */
    @Composable
    fun MultiTierSelector(
        groups: List<PackageGroup>,
        selected: PackageGroup,
        onSelect: (PackageGroup) -> Unit,
        accentColor: Color,
        textColor: Color,
        selectedTextColor: Color,
        selectedColor: Color,
    ) {
        Row(Modifier.background(accentColor)) {
            for (group in groups) {
                val isSelected = group == selected
                Text(
                    group.content.texts.title,
                    Modifier.background(if (isSelected) selectedColor else Color.Transparent).clickable { onSelect(group) },
                    color = if (isSelected) selectedTextColor else textColor,
                )
            }
        }
    }

    /** The space left above the header when a tier has no image. */
    @Composable
    fun spacer() {
        Spacer(Modifier.height(PaywallDimens.spacerHeight))
    }

    /** The current tier's title, shown instead of the selector while the list is folded away. */
    @Composable
    fun PackageSummary(group: PackageGroup, textColor: Color, selectedColor: Color) {
        Row(Modifier.background(selectedColor)) {
            Text(group.content.texts.title, color = textColor)
        }
    }

    /** The place of [icon] in [tint]; the icon art is drawn by the renderer, none here. */
    @Composable
    fun icon(icon: IconType, tint: Color) {
        Box(Modifier)
    }

    /** A package button's label: the package's identifier. */
    @Composable
    fun PackageName(item: PackageItem, color: Color) {
        Text(item.product.identifier, color = color)
    }
}
