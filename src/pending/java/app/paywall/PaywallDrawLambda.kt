/*
 * Stores the arguments for one of two drawing calls and replays them when the composer invokes it.
 * Variant 0 draws a bitmap icon with a description, and variant 1 draws a set of color options
 * with a click handler. The constructor used fixes both the variant and what payload and extra
 * hold, and the casts in invoke depend on that pairing. Both paths set the lowest bit in the
 * stored changed flags before passing them on.
 */
package app.paywall

import android.graphics.Bitmap
import app.layout.Modifier2
import app.paywall3.ThemeHelpers
import app.runtime.ComposeFlags
import app.runtime.UiComposer
import kotlin.jvm.internal.Lambda

class PaywallDrawLambda : Lambda<Unit>, Function2<UiComposer, Int, Unit> {
    /**
     * Set only by the constructors: 1 by the color-options constructor, 0 by the bitmap
     * constructor.
     */
    @JvmField
    val variant: Int

    @JvmField
    val color: Long

    @JvmField
    val modifier: Modifier2

    @JvmField
    val payload: Any

    @JvmField
    val extra: Any

    @JvmField
    val changedFlags: Int

    constructor(color: Long, modifier: Modifier2, colors: IntArray, onClick: Function0<Unit>, changedFlags: Int) : super(2) {
        this.variant = 1
        this.color = color
        this.modifier = modifier
        // payload and extra are untyped; invoke casts them back according to variant.
        this.payload = colors
        this.extra = onClick
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: UiComposer, changed: Int) {
        when (variant) {
            0 -> {
                val bitmap = payload as Bitmap
                val description = extra as String
                val flags = ComposeFlags.update(changedFlags or 1)
                OfferSectionUi.bitmapIcon(bitmap, description, color, modifier, composer, flags)
            }

            else -> {
                val colors = payload as IntArray
                // A fresh copy of the color array is passed on each call, so the callee never
                // receives the array held here.
                val colorsCopy = colors.copyOf(colors.size)
                @Suppress("UNCHECKED_CAST")
                val onClick = extra as Function0<Unit>
                val flags = ComposeFlags.update(changedFlags or 1)
                ThemeHelpers.colorOptions(color, modifier, colorsCopy, onClick, composer, flags)
            }
        }
    }

    constructor(bitmap: Bitmap, description: String, color: Long, modifier: Modifier2, changedFlags: Int) : super(2) {
        this.variant = 0
        this.payload = bitmap
        this.extra = description
        this.color = color
        this.modifier = modifier
        this.changedFlags = changedFlags
    }
}
