package app.offers

import android.net.Uri
import app.format.MultiTierConfig
import app.format.PackageGroup
import app.format.PackageStyle

/** The image a banner shows for a tier: its uri, or null when the tier has no image. */
class BannerImage(@JvmField val uri: Uri?)

/** The colours a banner draws its texts in, as packed colour values. */
class BannerColors(@JvmField val textColor: Long)

/**
 * How the selected tier of a paywall's package buttons looks: its colours and its image. With no template component,
 * or a package outside every tier, there is no tier: no image, and text in the unspecified colour (the theme's).
 */
class TierStyle(@JvmField val packageStyle: PackageStyle?, @JvmField val image: BannerImage) {
    fun colors(composer: k1.Composer): BannerColors =
        BannerColors((packageStyle?.textColor ?: androidx.compose.ui.graphics.Color.Unspecified).value)

    companion object {
        /** The tier whose packages hold the selected one, when the component is a multi-tier one. */
        @JvmStatic
        fun selectedTier(model: PackageButtonModel): PackageGroup? {
            val config = model.component?.config as? MultiTierConfig ?: return null
            val selected = model.selectedPackage.value
            return config.groups.firstOrNull { selected in it.packages }
        }

        @JvmStatic
        fun of(model: PackageButtonModel): TierStyle {
            val component = model.component
            val tier = selectedTier(model)
            if (component == null || tier == null) return TierStyle(null, BannerImage(null))
            return TierStyle(component.style(tier), BannerImage(component.images[tier.id]?.uri))
        }
    }
}
