package app.banner

import app.offers.PackageButtonModel
import app.offers.TierStyle

/** What a paywall banner writes: a title and an optional line under it. */
class BannerLabels(@JvmField val title: String, @JvmField val subtitle: String?)

/**
 * The labels of a paywall's banner: the selected package's tier title, over the first feature that tier lists (none
 * when it lists none). With no tier selected there are no labels.
 */
object BannerInfo {
    @JvmStatic
    fun labels(model: PackageButtonModel): BannerLabels {
        val tier = TierStyle.selectedTier(model) ?: return BannerLabels("", null)
        val texts = tier.content.texts
        return BannerLabels(texts.title, texts.features.firstOrNull()?.title)
    }

    @JvmStatic
    fun hasLabels(model: PackageButtonModel): Boolean = TierStyle.selectedTier(model) != null
}
