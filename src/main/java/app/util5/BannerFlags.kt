package app.util5

import app.offers.PackageButtonModel

/** Flags of a paywall banner read while it is composed. */
object BannerFlags {
    /** The banner is highlighted while the selected package is the one the paywall selects first. */
    @JvmStatic
    fun isHighlighted(model: PackageButtonModel, composer: k1.Composer): Boolean =
        model.selectedPackage.value?.isSelectedByDefault == true
}
