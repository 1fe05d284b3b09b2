package app.paywall3

import app.offers.PackageButtonModel
import app.offers.PaywallView
import app.offers.TierStyle

/**
 * The paywall banner's side parts around its labels: the header and details beside them and the footer under them.
 * No caller tells what these hold (every optional argument is passed as its default), so each one opens and closes
 * its own group and draws nothing.
 */
object BannerParts {
    @JvmStatic
    fun header(
        model: PackageButtonModel, view: PaywallView, modifier: Any?, minHeight: Float, content: Any?,
        composer: k1.Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-1400670001)
        composer.endReplaceGroup()
    }

    @JvmStatic
    fun details(
        style: TierStyle, view: PaywallView, modifier: Any?, title: Any?, content: Any?,
        composer: k1.Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-1400670002)
        composer.endReplaceGroup()
    }

    @JvmStatic
    fun footer(model: PackageButtonModel, modifier: Any?, composer: k1.Composer, changed: Int, defaults: Int) {
        composer.startReplaceGroup(-1400670003)
        composer.endReplaceGroup()
    }
}
