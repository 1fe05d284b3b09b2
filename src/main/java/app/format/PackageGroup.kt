package app.format

import androidx.compose.ui.graphics.Color

/** The texts of one tier: its title and the features it lists. */
class TierTexts(val title: String, val features: List<app.features.Feature>)

/** What a tier shows: its texts. */
class TierContent(val texts: TierTexts)

/** One tier of a multi-tier paywall: its id, the packages it offers and what it shows. */
class PackageGroup(val id: String, val packages: List<PackageItem>, val content: TierContent)

/** A multi-tier paywall's configuration: every tier, in order, and the one selected first. */
class MultiTierConfig(val groups: ArrayList<PackageGroup>, val defaultGroup: PackageGroup)

/** The colours a tier is drawn in; the selector colours are optional and fall back to the plain ones. */
class PackageStyle(
    val backgroundColor: Color,
    val textColor: Color,
    val secondaryTextColor: Color,
    val mutedTextColor: Color,
    val accentColor: Color,
    val selectedColor: Color,
    val unselectedColor: Color,
    val selectorTextColor: Color? = null,
    val selectorSelectedColor: Color? = null,
    val selectorSelectedTextColor: Color? = null,
    val selectorAccentColor: Color? = null,
)
