package app.graphics

import app.lambda.ComposableBlock
import app.offers.PackageButtonModel
import app.offers.PaywallView
import app.runtime.UiComposer
import app.util5.drawElevatedCard
import app.util5.showBanner
import app.util5.showLabels
import k1.g0_2
import kotlin.jvm.internal.Lambda

/** Replays drawElevatedCard with the stored arguments; only the flags change, with bit 0 forced on. */
class CardRestartLambda(
    @JvmField val min: Boolean,
    @JvmField val block: ComposableBlock,
    @JvmField val count: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Byte
) : Lambda<Unit>(2), (g0_2, Int) -> Unit {
    override fun invoke(composer: g0_2, value: Int) {
        drawElevatedCard(k1.p_2.F(count or 0x01), composer as UiComposer, block, min)
    }
}

/** Replays showBanner with the stored arguments; only the flags change, with bit 0 forced on. */
class BannerRestartLambda(
    @JvmField val model: PackageButtonModel,
    @JvmField val view: PaywallView,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), (g0_2, Int) -> Unit {
    override fun invoke(composer: g0_2, value: Int) {
        showBanner(model, view, composer as UiComposer, k1.p_2.F(changed or 0x01))
    }
}

/** Replays showLabels with the stored arguments; only the flags change, with bit 0 forced on. */
class LabelsRestartLambda(
    @JvmField val model: PackageButtonModel,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), (g0_2, Int) -> Unit {
    override fun invoke(composer: g0_2, value: Int) {
        showLabels(model, composer as UiComposer, k1.p_2.F(changed or 0x01))
    }
}
